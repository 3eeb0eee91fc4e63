/*
 * Converts the JSON response of GetRegularShiftApplicationContractTemplateQuery into its model
 * classes and back. Data reads one nested object, generateRegularShiftApplicationContractTemplate,
 * through the adapter of the same name, which reads a single template string. Nothing here checks
 * a typename or rewinds, so the nested object is wrapped with obj() without buffering.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.GetRegularShiftApplicationContractTemplateQuery

object GetRegularShiftApplicationContractTemplateQuery_ResponseAdapter {

  // This is the code that handles deserialization and parsing the GraphQL response.

  // Data adapter and it's serialization and deserialization logic
  object Data : Adapter<GetRegularShiftApplicationContractTemplateQuery.Data> {
    /**
     * Index 0 of this list is the only result the when below acts on; any other result ends the
     * read loop.
     */
    val RESPONSE_NAMES = listOf("generateRegularShiftApplicationContractTemplate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRegularShiftApplicationContractTemplateQuery.Data {
      var _generateRegularShiftApplicationContractTemplate: GetRegularShiftApplicationContractTemplateQuery.GenerateRegularShiftApplicationContractTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough here because this object is read in a single pass.
          0 -> _generateRegularShiftApplicationContractTemplate = GenerateRegularShiftApplicationContractTemplate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field makes the !! throw a NullPointerException rather than build a partial
      // Data.
      return GetRegularShiftApplicationContractTemplateQuery.Data(
        generateRegularShiftApplicationContractTemplate = _generateRegularShiftApplicationContractTemplate!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRegularShiftApplicationContractTemplateQuery.Data) {
      writer.name("generateRegularShiftApplicationContractTemplate")
      // The obj wrapper writes the braces of the nested object around the template field.
      GenerateRegularShiftApplicationContractTemplate.obj().toJson(writer, customScalarAdapters, value.generateRegularShiftApplicationContractTemplate)
    }
  }

  // GenerateRegularShiftApplicationContractTemplate adapter and it's serialization and deserialization logic
  object GenerateRegularShiftApplicationContractTemplate : Adapter<GetRegularShiftApplicationContractTemplateQuery.GenerateRegularShiftApplicationContractTemplate> {
    val RESPONSE_NAMES = listOf("template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRegularShiftApplicationContractTemplateQuery.GenerateRegularShiftApplicationContractTemplate {
      var _template: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _template = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Data, a response without template fails at the !! with a NullPointerException.
      return GetRegularShiftApplicationContractTemplateQuery.GenerateRegularShiftApplicationContractTemplate(
        template = _template!!
      )
    }

    /**
     * Writes only the name and value; the enclosing braces come from obj() in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRegularShiftApplicationContractTemplateQuery.GenerateRegularShiftApplicationContractTemplate) {
      writer.name("template")
      StringAdapter.toJson(writer, customScalarAdapters, value.template)
    }
  }
}
