package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * Root result of the contract template query, holding exactly one generated template.
 */
data class RegularShiftContractTemplateData(
	val generateRegularShiftApplicationContractTemplate: ContractTemplate
) : Query.Data {

	// The string form uses the GraphQL type and field names
	override fun toString(): String {
		return "Data(generateRegularShiftApplicationContractTemplate=$generateRegularShiftApplicationContractTemplate)"
	}

}
