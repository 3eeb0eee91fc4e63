/*
 * Holds the link string that the document selects when the result is a Payment.
 */
package app.graphql

data class OnPayment(
  val link: String
) {
  override fun toString(): String = "OnPayment(link=$link)"
}
