/*
 * Holds a clothing regulation's id and name, and toString prints it under the name
 * Clothing_regulation.
 */
package app.graphql

data class ClothingRegulation2(
  val id: String,
  val name: String
) {
  override fun toString(): String = "Clothing_regulation(id=$id, name=$name)"
}
