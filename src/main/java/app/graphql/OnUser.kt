/*
 * Holds the name and id selected by the on User fragment of the Me query.
 */
package app.graphql

data class OnUser(
  val name: String,
  val id: String
) {
  override fun toString(): String = "OnUser(name=$name, id=$id)"
}
