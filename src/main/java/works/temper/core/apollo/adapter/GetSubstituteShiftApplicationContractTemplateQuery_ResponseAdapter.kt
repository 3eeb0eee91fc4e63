/*
 * Converts the response of the substitute shift application contract template query, a single
 * object wrapping one template string, to and from Kotlin. Data reads the
 * generateSubstituteShiftApplicationContractTemplate key and hands its object to the nested
 * adapter through obj(), which handles entering and leaving that JSON object. The nested adapter
 * reads the template text with StringAdapter. Both levels require their field and throw through !!
 * when the key is missing, and writing mirrors reading key for key.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetSubstituteShiftApplicationContractTemplateQuery

object GetSubstituteShiftApplicationContractTemplateQuery_ResponseAdapter {
  object Data : Adapter<GetSubstituteShiftApplicationContractTemplateQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        listOf("generateSubstituteShiftApplicationContractTemplate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubstituteShiftApplicationContractTemplateQuery.Data {
      var _generateSubstituteShiftApplicationContractTemplate:
          GetSubstituteShiftApplicationContractTemplateQuery.GenerateSubstituteShiftApplicationContractTemplate?
          = null
      // The loop ends at the first result that is not 0, so no other key reaches a branch. A
      // repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generateSubstituteShiftApplicationContractTemplate = GenerateSubstituteShiftApplicationContractTemplate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubstituteShiftApplicationContractTemplateQuery.Data(
        generateSubstituteShiftApplicationContractTemplate =
            _generateSubstituteShiftApplicationContractTemplate!!
      )
    }

    /**
     * Emits the name and value only; the surrounding object braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubstituteShiftApplicationContractTemplateQuery.Data) {
      writer.name("generateSubstituteShiftApplicationContractTemplate")
      GenerateSubstituteShiftApplicationContractTemplate.obj().toJson(writer,
          customScalarAdapters, value.generateSubstituteShiftApplicationContractTemplate)
    }
  }

  object GenerateSubstituteShiftApplicationContractTemplate :
      Adapter<GetSubstituteShiftApplicationContractTemplateQuery.GenerateSubstituteShiftApplicationContractTemplate>
      {
    val RESPONSE_NAMES: List<String> = listOf("template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubstituteShiftApplicationContractTemplateQuery.GenerateSubstituteShiftApplicationContractTemplate {
      var _template: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _template = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A wrapper object lacking template, e.g. {}, leaves _template null, so the !! throws
      // NullPointerException instead of producing any default text.
      return GetSubstituteShiftApplicationContractTemplateQuery.GenerateSubstituteShiftApplicationContractTemplate(
        template = _template!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubstituteShiftApplicationContractTemplateQuery.GenerateSubstituteShiftApplicationContractTemplate) {
      writer.name("template")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.template)
    }
  }
}
