/*
 * Describes the GraphQL mutation that accepts one terms-and-conditions record, in the form an
 * Apollo client executes. The client calls serializeVariables to write the single variable and
 * sends the operation id, name and document text. The response is parsed with the adapter into
 * AcceptTermsAndConditionsData. The id is written through the custom scalar adapter registered for
 * HashID, not a plain string adapter, so whatever encoding that adapter applies is what the server
 * receives.
 */
package app.graphql

import app.graphql.adapters.AcceptTermsAndConditionsAdapter
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcceptTermsAndConditionsMutation(
  val terms_conditions_id: String
) : Mutation<AcceptTermsAndConditionsData> {
  override fun adapter() =
      AcceptTermsAndConditionsAdapter.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("terms_conditions_id")
    // Looks up the adapter registered under HashIdAdapter.type and writes the id as a HashID
    // value. The key written above must match the variable name declared in DOCUMENT.
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, terms_conditions_id)
  }

  override fun id() =
      OPERATION_ID

  /**
   * The root of the compiled field tree is a field called data on the Mutation object type.
   */
  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build()

  override fun document() =
      DOCUMENT

  override fun name() = OPERATION_NAME

  companion object {
    /**
     * OPERATION_ID is a fixed constant and is not recomputed when DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "7afaf3d1f1934295c5e41a463741bbf8e168aff6b3b2c125652b871f80a73a3f"

    const val OPERATION_NAME: String = "AcceptTermsAndConditions"

    /**
     * This is the query text sent to the server. Its variable name and HashID! type must agree
     * with what serializeVariables writes.
     */
    const val DOCUMENT: String =
        "mutation AcceptTermsAndConditions(${'$'}terms_conditions_id: HashID!) { acceptTermsAndConditions(terms_conditions_id: ${'$'}terms_conditions_id) { id } }"
  }
}
