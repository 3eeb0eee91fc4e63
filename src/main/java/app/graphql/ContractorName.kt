/*
 * Holds only a contractor name, which toString prints under the label Contractor.
 */
package app.graphql

data class ContractorName(
    val name: String
) {
    override fun toString(): String = "Contractor(name=$name)"
}
