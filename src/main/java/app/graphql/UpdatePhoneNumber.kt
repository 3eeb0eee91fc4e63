/*
 * Holds one id string from the updatePhoneNumber result.
 */
package app.graphql

data class UpdatePhoneNumber(
  val phoneNumberId: String
) {
  override fun toString(): String = "UpdatePhoneNumber(id=$phoneNumberId)"
}
