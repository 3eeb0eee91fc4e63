/*
 * Asks the server for getEmployeeProfile, which answers with either an Employee carrying an id or
 * a MissingStep carrying a url, in one GraphQL query without variables. adapter() parses the reply
 * into Data, and rootField() gives it as a field tree under the Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetAgencyWorkerProfileQuery_ResponseAdapter
import works.temper.core.apollo.selections.GetAgencyWorkerProfileQuerySelections

/**
 * The getAgencyWorkerProfile query: document from GetAgencyWorkerProfileQuerySelections, response through GetAgencyWorkerProfileQuery_ResponseAdapter.
 */
class GetAgencyWorkerProfileQuery : Query<GetAgencyWorkerProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAgencyWorkerProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetAgencyWorkerProfileQuerySelections.__root)
    .build()

  /**
   * With no properties, every instance equals every other and shares one hash code, so any two
   * instances stand for the same request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val getEmployeeProfile: GetEmployeeProfile
  ) : Query.Data

  /**
   * Only the fragment matching __typename is filled: for MissingStep, onMissingStep holds the url
   * and onEmployee is null; for any other type, both are null.
   */
  data class GetEmployeeProfile(
    val __typename: String,
    val onEmployee: OnEmployee?,
    val onMissingStep: OnMissingStep?
  )

  data class OnEmployee(
    val id: String
  )

  data class OnMissingStep(
    val url: String
  )

  companion object {
    const val OPERATION_ID: String = "97be68a6ddf5c51dc7a1ac3138a22021581fa6a53da3d246b8f88886cedbb115"

    const val OPERATION_DOCUMENT: String = "query getAgencyWorkerProfile { getEmployeeProfile { __typename ... on Employee { id } ... on MissingStep { url } } }"

    const val OPERATION_NAME: String = "getAgencyWorkerProfile"
  }
}
