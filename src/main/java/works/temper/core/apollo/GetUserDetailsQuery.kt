/*
 * Reads id, name, IBAN and home address from the me field when that object is a User. The query
 * declares no variables, so serializeVariables writes nothing. Every instance equals every other,
 * so equal requests match without relying on object identity. The reply's __typename decides
 * whether the inline User fragment is filled.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetUserDetailsQuery_ResponseAdapter
import works.temper.core.apollo.selections.GetUserDetailsQuerySelections
import works.temper.core.apollo.type.HashID

/**
 * The getUserDetails query: document from GetUserDetailsQuerySelections, response through GetUserDetailsQuery_ResponseAdapter.
 */
class GetUserDetailsQuery : Query<GetUserDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetUserDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetUserDetailsQuerySelections.__root)
    .build()

  /**
   * Compares by class alone, since an instance has no properties. hashCode below hashes the class,
   * so equal queries also share a hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val me: Me
  ) : Query.Data

  /**
   * onUser is filled only when __typename names a User. For any other type of me it is null, so
   * callers must check it before use.
   */
  data class Me(
    val __typename: String,
    val onUser: OnUser?
  )

  data class OnUser(
    val id: String,
    val name: String,
    val iban: String?,
    val home_address: Home_address?
  )

  data class Home_address(
    val zip_code: String,
    val number: String
  )

  companion object {
    const val OPERATION_ID: String = "381a2f6c610b521c650cdd2c28f9f2a6cfc049f18700a88adde442080d028053"

    const val OPERATION_DOCUMENT: String = "query getUserDetails { me { __typename ... on User { id name iban home_address { zip_code number } } } }"

    const val OPERATION_NAME: String = "getUserDetails"
  }
}
