/*
 * Wraps a single clothing regulation name, which toString prints as Clothing_regulation.
 */
package app.graphql

data class ClothingRegulation3(
    val name: String
) {
    override fun toString(): String = "Clothing_regulation(name=$name)"
}
