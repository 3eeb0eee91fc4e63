/*
 * Enumerates two names matching the payment link result kinds.
 */
package works.temper.quatavan.core.data.payfine

enum class PaymentLinkValues {
    Payment, PaymentError
}
