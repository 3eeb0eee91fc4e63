/*
 * Pairs a contractor id with a name, which toString prints under the label Contractor.
 */
package app.graphql

data class ContractorSummary(
    val id: String,
    val name: String
) {
    override fun toString(): String = "Contractor(id=$id, name=$name)"
}
