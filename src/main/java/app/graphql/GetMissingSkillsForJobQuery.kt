/*
 * Describes the getMissingSkillsForJob query, which requests the id and name of each
 * missingSkillsForJob entry for the HashID passed as id. serializeVariables writes that one
 * variable through the HashID scalar adapter. The response is read into MissingSkillsForJob by
 * MissingSkillsAdapter, without buffering.
 */
package app.graphql

import app.graphql.scalars.HashIdAdapter
import app.graphql.adapters.MissingSkillsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetMissingSkillsForJobQuery(
  val id: String
) : Query<MissingSkillsForJob> {
  override fun adapter() =
      MissingSkillsAdapter.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("id")
    // Looks up the adapter registered under HashIdAdapter.type and writes the id with it as a
    // HashID value.
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, id)
  }

  override fun id() =
      OPERATION_ID

  /**
   * The root field is data on the Query object type.
   */
  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

  override fun document() =
      DOCUMENT

  override fun name() = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "a9939fc2a8f891017f51b823a2214dd22bf8b0e2842b8d5f2664fc0635ee3776"

    const val OPERATION_NAME: String = "getMissingSkillsForJob"

    /**
     * Selects only id and name of each entry. The variable is declared HashID! to match what
     * serializeVariables writes.
     */
    const val DOCUMENT: String =
        "query getMissingSkillsForJob(${'$'}id: HashID!) { missingSkillsForJob(id: ${'$'}id) { id name } }"
  }
}
