/*
 * Holds the id returned for the accepted terms and conditions, and prints it in toString.
 */
package app.graphql

data class AcceptTermsAndConditions(
  val id: String
) {
  override fun toString(): String = "AcceptTermsAndConditions(id=$id)"
}
