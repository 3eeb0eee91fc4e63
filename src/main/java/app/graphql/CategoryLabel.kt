/*
 * Holds the name of a job's category as a plain string value.
 */
package app.graphql

data class CategoryLabel(
  val name: String
) {
  override fun toString(): String = "Category(name=$name)"
}
