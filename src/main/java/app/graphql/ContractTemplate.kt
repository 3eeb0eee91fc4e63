package app.graphql

data class ContractTemplate(
	val template: String
) {

	// The string form uses the GraphQL type and field names
	override fun toString(): String {
		// Printed under the response field name rather than this class name.
		return "GenerateRegularShiftApplicationContractTemplate(template=$template)"
	}

}
