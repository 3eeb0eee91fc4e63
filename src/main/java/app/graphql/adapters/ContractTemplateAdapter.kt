/*
 * Reads and writes the one-field object holding template as a ContractTemplate.
 * GenerateContractTemplateAdapter nests it through obj(false), which supplies the surrounding
 * braces.
 */
package app.graphql.adapters

import app.graphql.ContractTemplate
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContractTemplateAdapter: Adapter<ContractTemplate> {

    val responseNames: List<String> =  ActionListFactory.of("template")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractTemplate) {
        writer.name("template")
        StringAdapter.toJson(writer, customScalarAdapters, value.template)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractTemplate {
        var template: String? = null
        // Each pass reads one field: index 0 stores template, and any other result from selectName
        // ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> template = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // template is required, so a response without it makes the !! throw here.
        return ContractTemplate(template!!)
    }

}
