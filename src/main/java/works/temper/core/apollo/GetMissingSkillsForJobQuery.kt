/*
 * Describes a GraphQL query that sends one job id and reads back missingSkillsForJob as a list of
 * id and name pairs. An Apollo client sends OPERATION_DOCUMENT, or OPERATION_ID in its place, and
 * serializes the id through the variables adapter. It then decodes the JSON reply into Data with
 * the response adapter, following the field selections that rootField hangs under the "data" root.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.GetMissingSkillsForJobQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetMissingSkillsForJobQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetMissingSkillsForJobQuerySelections

data class GetMissingSkillsForJobQuery(
  val id: String
) : Query<GetMissingSkillsForJobQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Only the id property is written, and it fills the non-null HashID! variable that the query
    // text declares.
    GetMissingSkillsForJobQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMissingSkillsForJobQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Query type, matching the top-level object
    // of a GraphQL response.
    return CompiledField.Builder(
      name = "data",
      type = works.temper.core.apollo.type.Query.type
    ).selections(GetMissingSkillsForJobQuerySelections.__root).build()
  }

  /**
   * The list is not nullable, so a parsed reply always carries it, though it may be empty.
   */
  data class Data(
    val missingSkillsForJob: List<MissingSkillsForJob>
  ) : Query.Data

  data class MissingSkillsForJob(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a9939fc2a8f891017f51b823a2214dd22bf8b0e2842b8d5f2664fc0635ee3776"

    val OPERATION_DOCUMENT: String =
        "query getMissingSkillsForJob(${'$'}id: HashID!) { missingSkillsForJob(id: ${'$'}id) { id name } }"

    const val OPERATION_NAME: String = "getMissingSkillsForJob"
  }
}
