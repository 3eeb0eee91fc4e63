/*
 * Pairs a language id with a name, which toString prints under the label Language.
 */
package app.graphql

data class Language2(
    val id: String,
    val name: String
) {
    override fun toString(): String = "Language(id=$id, name=$name)"
}
