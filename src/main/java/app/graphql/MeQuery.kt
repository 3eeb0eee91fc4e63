/*
 * Describes the Me query, which fetches the me field. That field comes back either as a User with
 * name and id or as a MissingStep with a url, told apart by __typename. The class has no
 * constructor parameters, and serializeVariables always sends ignore_id_verification as true, so
 * every instance sends the same request. equals, hashCode and toString are written out by hand to
 * match this, since a plain class would otherwise compare by identity.
 */
package app.graphql

import app.graphql.adapters.MeWrapperAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MeQuery : Query<MeData> {
  override fun adapter() =
      MeWrapperAdapter.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("ignore_id_verification")
    // The value is the constant true rather than a field. It is written with the built-in
    // BooleanAdapter because Boolean is not a custom scalar.
    BooleanAdapter.toJson(writer, customScalarAdapters, true)
  }

  override fun id() =
      OPERATION_ID

  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

  override fun document() =
      DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * Any two MeQuery instances are equal because they hold no state and always send the same
   * variables. This keeps equals consistent with the constant hashCode.
   */
  override fun equals(other: Any?) = other is MeQuery

  // ignore_id_verification is always true, so the hash is that of true
  override fun hashCode() = 1231

  /**
   * Reports the fixed variable value, since there are no properties to print.
   */
  override fun toString() = "MeQuery(ignore_id_verification=true)"

  companion object {
    const val OPERATION_ID: String =
        "d46429599ea8b41457e1bc7b835303faef946b198c1ea3af3fcd94f06c5e33eb"

    const val OPERATION_NAME: String = "Me"

    /**
     * The Boolean! variable must always be supplied. __typename is requested alongside the two
     * inline fragments so that the concrete type of the result can be known.
     */
    const val DOCUMENT: String =
        "query Me(${'$'}ignore_id_verification: Boolean!) { me(ignore_id_verification: ${'$'}ignore_id_verification) { __typename ... on User { name id } ... on MissingStep { url } } }"
  }
}
