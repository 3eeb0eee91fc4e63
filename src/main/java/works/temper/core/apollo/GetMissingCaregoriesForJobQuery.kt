/*
 * Describes a GraphQL query that takes one id argument and returns the missingExperienceForJob
 * list of id and name pairs for an Apollo client. The client takes the operation text, name and
 * identifier from the companion constants. It writes the id variable through the variables
 * adapter. It then parses the reply into Data through the response adapter, using the selections
 * attached by rootField.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.GetMissingCaregoriesForJobQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetMissingCaregoriesForJobQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetMissingCaregoriesForJobQuerySelections

data class GetMissingCaregoriesForJobQuery(
  val id: String
) : Query<GetMissingCaregoriesForJobQuery.Data> {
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
    // Writes this instance's id as the $id variable, which the query declares as a non-null
    // HashID! and which is held here as a plain String.
    GetMissingCaregoriesForJobQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMissingCaregoriesForJobQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = works.temper.core.apollo.type.Query.type
    ).selections(GetMissingCaregoriesForJobQuerySelections.__root).build()
  }

  data class Data(
    val missingExperienceForJob: List<MissingExperienceForJob>
  ) : Query.Data

  data class MissingExperienceForJob(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0bb333c1362bf309dce839072d15a479efe4bf3d29f9a6fa4d3824cda58a953e"

    /**
     * Each ${'$'} makes Kotlin emit a literal dollar sign instead of starting a string template,
     * so the sent text keeps the GraphQL variable $id.
     */
    val OPERATION_DOCUMENT: String =
        "query getMissingCaregoriesForJob(${'$'}id: HashID!) { missingExperienceForJob(id: ${'$'}id) { id name } }"

    const val OPERATION_NAME: String = "getMissingCaregoriesForJob"
  }
}
