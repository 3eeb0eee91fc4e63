/*
 * Asks the server to generate contract template text for applying to a shift as a substitute for
 * someone else. The two constructor values, shiftId and substituteFor, are written as $shiftId and
 * $substituteFor, and both are declared HashID! in the document. The document nests them into one
 * input object under the keys shift and substituting_for. The reply is a single non-null template
 * string reached through Data.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetSubstituteShiftApplicationContractTemplateQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetSubstituteShiftApplicationContractTemplateQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetSubstituteShiftApplicationContractTemplateQuerySelections

/**
 * The getSubstituteShiftApplicationContractTemplate query: document from GetSubstituteShiftApplicationContractTemplateQuerySelections, response through GetSubstituteShiftApplicationContractTemplateQuery_ResponseAdapter.
 */
data class GetSubstituteShiftApplicationContractTemplateQuery(
  val shiftId: String,
  val substituteFor: String
) : Query<GetSubstituteShiftApplicationContractTemplateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are non-null Strings in Kotlin, matching the required HashID! declarations,
    // so the query cannot be built without either one.
    GetSubstituteShiftApplicationContractTemplateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSubstituteShiftApplicationContractTemplateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetSubstituteShiftApplicationContractTemplateQuerySelections.__root)
    .build()

  data class Data(
    val generateSubstituteShiftApplicationContractTemplate: GenerateSubstituteShiftApplicationContractTemplate
  ) : Query.Data

  /**
   * template is the only selected field and is non-null, so a successful reply always carries
   * text, though that text may be empty.
   */
  data class GenerateSubstituteShiftApplicationContractTemplate(
    val template: String
  )

  companion object {
    const val OPERATION_ID: String = "c8f8c46b1b988e5bf1d72ba025f3a971a48eec90ed69228b0a296a080c15da93"

    const val OPERATION_DOCUMENT: String = "query getSubstituteShiftApplicationContractTemplate(\$shiftId: HashID!, \$substituteFor: HashID!) { generateSubstituteShiftApplicationContractTemplate(input: { shift: \$shiftId substituting_for: \$substituteFor }) { template } }"

    const val OPERATION_NAME: String = "getSubstituteShiftApplicationContractTemplate"
  }
}
