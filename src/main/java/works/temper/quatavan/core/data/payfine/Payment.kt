/*
 * Success kind of PaymentLink, holding the link to pay at.
 */
package works.temper.quatavan.core.data.payfine

data class Payment(val link: String) : PaymentLink {
}
