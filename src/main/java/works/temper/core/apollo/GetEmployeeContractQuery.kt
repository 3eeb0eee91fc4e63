/*
 * Asks the server for getEmployeeContract, which answers with either an EmployeeContract carrying
 * a link or an EmployeeContractError carrying a reason, in one GraphQL query without variables.
 * adapter() parses the reply into Data, and rootField() describes it as a field tree under the
 * Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetEmployeeContractQuery_ResponseAdapter
import works.temper.core.apollo.selections.GetEmployeeContractQuerySelections

/**
 * The getEmployeeContract query: document from GetEmployeeContractQuerySelections, response through GetEmployeeContractQuery_ResponseAdapter.
 */
class GetEmployeeContractQuery : Query<GetEmployeeContractQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetEmployeeContractQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetEmployeeContractQuerySelections.__root)
    .build()

  /**
   * Without properties, every instance equals every other and shares one hash code, so two
   * instances stand for the same request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val getEmployeeContract: GetEmployeeContract
  ) : Query.Data

  /**
   * Check __typename or the nullable fields: an EmployeeContractError reply fills only
   * onEmployeeContractError with its reason, and a type that matches neither fragment leaves both
   * null.
   */
  data class GetEmployeeContract(
    val __typename: String,
    val onEmployeeContract: OnEmployeeContract?,
    val onEmployeeContractError: OnEmployeeContractError?
  )

  data class OnEmployeeContract(
    val link: String
  )

  data class OnEmployeeContractError(
    val reason: String
  )

  companion object {
    const val OPERATION_ID: String = "838e18af5d8531dc9aa6c399b9c59ef61d17079a31b671f833032d692d0bf98a"

    const val OPERATION_DOCUMENT: String = "query getEmployeeContract { getEmployeeContract { __typename ... on EmployeeContract { link } ... on EmployeeContractError { reason } } }"

    const val OPERATION_NAME: String = "getEmployeeContract"
  }
}
