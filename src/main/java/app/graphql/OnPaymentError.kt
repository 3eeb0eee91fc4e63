/*
 * Holds the message string that the document selects when the result is a PaymentError.
 */
package app.graphql

data class OnPaymentError(
  val message: String
) {
  override fun toString(): String = "OnPaymentError(message=$message)"
}
