/*
 * Converts the GraphQL payment link union into a Payment or a PaymentError by checking the
 * response's type name and reading the matching fragment. A missing fragment yields an empty link
 * or message.
 */
package works.temper.quatavan.core.data.payfine

import javax.inject.Inject
import works.temper.core.apollo.GetPaymentLinkQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class PaymentLinkMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {

    operator fun invoke(paymentLink: GetPaymentLinkQuery.GetPaymentLink): PaymentLink {
        return if (paymentLink.__typename == "Payment") {
            Payment(paymentLink.onPayment?.link ?: "")
        } else {
            PaymentError(
                paymentLink.onPaymentError?.message ?: ""
            )
        }
    }
}
