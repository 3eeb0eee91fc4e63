/*
 * Describes the postPhoneNumber mutation. It writes the new number as a String variable, supplies
 * the mutation text with its id and name, and names UpdatePhoneNumberAdapter for the reply, which
 * selects only the updated record's id.
 */
package app.graphql

import app.graphql.adapters.UpdatePhoneNumberAdapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.core.Mutation
import app.graphql.core.OperationAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class PostPhoneNumberMutation(
  val phoneNumber: String
) : Mutation {
  override fun responseAdapter(): OperationAdapter<*> =
      Adapters.adapterOf(UpdatePhoneNumberAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("phoneNumber")
    // A plain string adapter is enough here because the document declares $phoneNumber as String!,
    // not as a custom scalar.
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
  }

  override fun operationId(): String =
      "d62b4569fa6e23f76a69e6c1780a04a1f38e15a32fe041490e2e736f422e7a94"

  override fun document(): String =
      "mutation postPhoneNumber(\$phoneNumber: String!) { updatePhoneNumber(phone_number: \$phoneNumber) { id } }"

  override fun name(): String = "postPhoneNumber"

  override fun toString(): String = "PostPhoneNumberMutation(phoneNumber=$phoneNumber)"
}
