package works.temper.quatavan.core.data.payfine

/**
 * The message is empty when the PaymentError response had none.
 */
data class PaymentError(val message: String) : PaymentLink
