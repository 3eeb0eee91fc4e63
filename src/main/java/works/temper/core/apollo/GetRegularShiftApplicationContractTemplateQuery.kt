/*
 * Describes a GraphQL query that asks the server to generate a contract template for one regular
 * shift and returns that template as a single string. The Apollo runtime uses id, name and
 * document to identify and send the operation. serializeVariables writes shiftId through the
 * generated variables adapter, and adapter and rootField turn the JSON reply into Data. There are
 * no fragments, so the result is a non-null chain from Data down to the template string.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.GetRegularShiftApplicationContractTemplateQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetRegularShiftApplicationContractTemplateQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetRegularShiftApplicationContractTemplateQuerySelections

data class GetRegularShiftApplicationContractTemplateQuery(
  val shiftId: String
) : Query<GetRegularShiftApplicationContractTemplateQuery.Data> {
  /**
   * shiftId is not passed to the field as is. The document wraps it as input: { shift: $shiftId },
   * so the server receives it as the shift field of an input object.
   */
  data class Data(
    val generateRegularShiftApplicationContractTemplate: GenerateRegularShiftApplicationContractTemplate
  ) : Query.Data
  data class GenerateRegularShiftApplicationContractTemplate(
    val template: String
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes shiftId into the variables JSON. The document declares it as HashID!, so an empty or
    // malformed id is sent unchanged and only the server rejects it.
    GetRegularShiftApplicationContractTemplateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetRegularShiftApplicationContractTemplateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", works.temper.core.apollo.type.Query.type)
      .selections(GetRegularShiftApplicationContractTemplateQuerySelections.__root)
      .build()

  companion object {
    // Returned by id() and kept alongside the document text. Editing OPERATION_DOCUMENT without
    // changing this value leaves the two out of step.
    const val OPERATION_ID: String =
        "7a22a3a93d0cdc6574cf9c0c63e9e67d58803f94e03935b99d39267f3edb235d"

    const val OPERATION_NAME: String = "getRegularShiftApplicationContractTemplate"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query getRegularShiftApplicationContractTemplate($shiftId: HashID!) {
     *   generateRegularShiftApplicationContractTemplate(input: { shift: $shiftId }) {
     *     template
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query getRegularShiftApplicationContractTemplate(\$shiftId: HashID!) { generateRegularShiftApplicationContractTemplate(input: { shift: \$shiftId } ) { template } }"
  }
}
