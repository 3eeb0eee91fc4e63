/*
 * Converts response data holding generateRegularShiftApplicationContractTemplate into
 * RegularShiftContractTemplateData and back. This adapter handles only the outer field name. The
 * nested object goes to ContractTemplateAdapter, wrapped by obj(false), which opens and closes the
 * inner braces. Data therefore flows from the reader through this loop into
 * ContractTemplateAdapter and back out as a ContractTemplate.
 */
package app.graphql.adapters

import app.graphql.RegularShiftContractTemplateData
import app.graphql.ContractTemplate
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GenerateContractTemplateAdapter: Adapter<RegularShiftContractTemplateData> {

    val responseNames = ActionListFactory.of("generateRegularShiftApplicationContractTemplate")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularShiftContractTemplateData) {
        writer.name("generateRegularShiftApplicationContractTemplate")
        // obj(false) writes the braces around the inner adapter's fields without buffering them
        // first.
        ContractTemplateAdapter.obj(false).toJson(writer, customScalarAdapters, value.generateRegularShiftApplicationContractTemplate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularShiftContractTemplateData {
        var generateRegularShiftApplicationContractTemplate: ContractTemplate? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> generateRegularShiftApplicationContractTemplate = ContractTemplateAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: if the response lacks it, the !! throws NullPointerException
        // instead of building the data object.
        return RegularShiftContractTemplateData(generateRegularShiftApplicationContractTemplate!!)
    }

}
