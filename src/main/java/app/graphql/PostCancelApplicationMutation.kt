/*
 * Describes the postCancelApplication mutation. It writes the application id as a HashID variable,
 * supplies the mutation text with its id and name, and names CancelShiftApplicationAdapter for the
 * reply.
 */
package app.graphql

import app.graphql.adapters.CancelShiftApplicationAdapter
import app.graphql.scalars.HashIdAdapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.core.Mutation
import app.graphql.core.OperationAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class PostCancelApplicationMutation(
  val id: String
) : Mutation {
  override fun responseAdapter(): OperationAdapter<*> =
      Adapters.adapterOf(CancelShiftApplicationAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // id goes through the adapter registered for the HashID scalar because the document types $id
    // as HashID!.
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type)
        .toJson(writer, customScalarAdapters, id)
  }

  override fun operationId(): String =
      "d298ae10f90ac8063d7eddafe9c2b033c318cf48cfc76460b35a9bf937fb445b"

  /**
   * cancelShiftApplication has no selection set, so the reply carries only its scalar value.
   */
  override fun document(): String =
      "mutation postCancelApplication(\$id: HashID!) { cancelShiftApplication(id: \$id) }"

  override fun name(): String = "postCancelApplication"

  override fun toString(): String = "PostCancelApplicationMutation(id=$id)"
}
