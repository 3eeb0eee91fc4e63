/*
 * Describes the postSetFreelancerFlag mutation. It writes a flag and a Boolean as variables,
 * supplies the mutation text with its id and name, and names SetFreelancerFlagAdapter for the
 * reply.
 */
package app.graphql

import works.temper.core.apollo.type.adapter.FreelancerFlag_ResponseAdapter as FreelancerFlagAdapter
import app.graphql.adapters.SetFreelancerFlagAdapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.core.Mutation
import app.graphql.core.OperationAdapter
import app.graphql.core.OptionalValue
import com.apollographql.apollo3.api.CustomScalarAdapters

data class PostSetFreelancerFlagMutation(
  val freelancerFlag: OptionalValue<*>,
  val value: OptionalValue<*>
) : Mutation {
  override fun responseAdapter(): OperationAdapter<*> =
      Adapters.adapterOf(SetFreelancerFlagAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("freelancerFlag")
    // The flag stays wrapped in OptionalValue and goes through the optional, nullable form of the
    // FreelancerFlag adapter, which matches the nullable FreelancerFlag type in the document.
    Adapters.optional(Adapters.nullable(FreelancerFlagAdapter))
        .toJson(writer, customScalarAdapters, freelancerFlag)
    writer.name("value")
    // value gets the same treatment with the Boolean adapter. The key freelancerFlag maps to the
    // argument flag in document(), while value keeps its name.
    Adapters.optional(Adapters.nullable(Adapters.booleanAdapter)).toJson(writer, customScalarAdapters, value)
  }

  override fun operationId(): String =
      "c57c2d30b58a0796819f2a7e96fd81c9c95816e45e5109f8b3fd4fab4cbc7e2a"

  override fun document(): String =
      "mutation postSetFreelancerFlag(\$freelancerFlag: FreelancerFlag, \$value: Boolean) { setFreelancerFlag(flag: \$freelancerFlag, value: \$value) }"

  override fun name(): String = "postSetFreelancerFlag"

  override fun toString(): String =
      "PostSetFreelancerFlagMutation(freelancerFlag=$freelancerFlag, value=$value)"
}
