/*
 * Holds a sub type's name, as selected under client documents in getMatchDetails, and toString
 * prints it as Sub_type.
 */
package app.graphql

data class SubType2(
  val name: String
) {
  override fun toString(): String = "Sub_type(name=$name)"
}
