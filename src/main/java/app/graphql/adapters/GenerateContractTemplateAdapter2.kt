/*
 * Handles the top-level data of the contract-template result. Its single field,
 * generateSubstituteShiftApplicationContractTemplate, is passed to ContractTemplateAdapter2, and
 * the result is wrapped in the Data type. Both reading and writing go through that same nested
 * adapter. A change to the inner object's fields therefore belongs in ContractTemplateAdapter2,
 * and this adapter only needs changing when the outer key or its nullability changes.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.GenerateSubstituteShiftApplicationContractTemplate
import app.graphql.GenerateSubstituteShiftApplicationContractTemplateData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object GenerateContractTemplateAdapter2 : Adapter<GenerateSubstituteShiftApplicationContractTemplateData> {
    val RESPONSE_NAMES = ActionListFactory.of(
        "generateSubstituteShiftApplicationContractTemplate"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GenerateSubstituteShiftApplicationContractTemplateData {
        var _generateSubstituteShiftApplicationContractTemplate: GenerateSubstituteShiftApplicationContractTemplate? =
            null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ContractTemplateAdapter2 itself neither begins nor ends an object, so it is
                // always called through Adapters.obj here and in toJson.
                0 -> _generateSubstituteShiftApplicationContractTemplate =
                    Adapters.obj(ContractTemplateAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required. A response where the loop exits without ever seeing the key
        // throws NullPointerException at the !!.
        return GenerateSubstituteShiftApplicationContractTemplateData(
            _generateSubstituteShiftApplicationContractTemplate!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenerateSubstituteShiftApplicationContractTemplateData
    ) {
        writer.name("generateSubstituteShiftApplicationContractTemplate")
        // Uses the same Adapters.obj wrapping as fromJson, so written output can be read back by
        // this adapter.
        Adapters.obj(ContractTemplateAdapter2, false)
            .toJson(writer, customScalarAdapters, value.generateSubstituteShiftApplicationContractTemplate)
    }
}
