/*
 * Reads and writes the single "template" string of a
 * GenerateSubstituteShiftApplicationContractTemplate, so that GenerateContractTemplateAdapter2 can
 * nest it. fromJson needs the reader already inside the JSON object, and toJson writes only the
 * name/value pair.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.GenerateSubstituteShiftApplicationContractTemplate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object ContractTemplateAdapter2 : Adapter<GenerateSubstituteShiftApplicationContractTemplate> {
    val RESPONSE_NAMES = ActionListFactory.of(
        "template"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GenerateSubstituteShiftApplicationContractTemplate {
        var _template: String? = null
        // Collects "template" until selectName returns an index with no branch. If the key never
        // came, _template stays null and the !! below throws NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _template = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GenerateSubstituteShiftApplicationContractTemplate(
            _template!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenerateSubstituteShiftApplicationContractTemplate
    ) {
        // Writes the name first and the value next, with no object delimiters; Adapters.obj at the
        // call site in GenerateContractTemplateAdapter2 wraps this.
        writer.name("template")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.template)
    }
}
