/*
 * Builds the Apollo query that asks the server to generate a contract template for a single shift.
 * The shift id is written as a HashID custom scalar through the adapter registered in
 * customScalarAdapters. The reply is read by GenerateContractTemplateAdapter into
 * RegularShiftContractTemplateData.
 */
package app.graphql

import app.graphql.adapters.GenerateContractTemplateAdapter
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetRegularShiftApplicationContractTemplateQuery(
	val shiftId: String
) : Query<RegularShiftContractTemplateData> {

	override fun name(): String {
		return "getRegularShiftApplicationContractTemplate"
	}

	override fun id(): String {
		return "7a22a3a93d0cdc6574cf9c0c63e9e67d58803f94e03935b99d39267f3edb235d"
	}

	/**
	 * Describes the response root as the Query type under the key data.
	 */
	override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

	override fun document(): String {
		// The input object wraps the id as shift, so only $shiftId needs to be sent as a variable.
		return "query getRegularShiftApplicationContractTemplate(\$shiftId: HashID!) { generateRegularShiftApplicationContractTemplate(input: { shift: \$shiftId } ) { template } }"
	}

	override fun adapter(): Adapter<RegularShiftContractTemplateData> {
		return GenerateContractTemplateAdapter.obj(false)
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("shiftId")
		// shiftId is always written because it is non-null, and it is encoded by whichever adapter
		// is registered for the HashID type.
		customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, shiftId)
	}

}
