/*
 * Keeps the result's __typename beside two nullable parts, one for each inline fragment: Payment
 * and PaymentError.
 */
package app.graphql

data class PaymentLink(
  val __typename: String,
  val onPayment: OnPayment?,
  val onPaymentError: OnPaymentError?
) {
  override fun toString(): String = "GetPaymentLink(__typename=$__typename, onPayment=$onPayment," +
      " onPaymentError=$onPaymentError)"
}
