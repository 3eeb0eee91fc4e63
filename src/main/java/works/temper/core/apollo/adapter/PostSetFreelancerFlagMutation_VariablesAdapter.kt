/*
 * Serializes the optional freelancerFlag and value variables of PostSetFreelancerFlagMutation,
 * emitting only the entries the caller set.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostSetFreelancerFlagMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostSetFreelancerFlagMutation; absent optional variables are left out.
 */
object PostSetFreelancerFlagMutation_VariablesAdapter : Adapter<PostSetFreelancerFlagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetFreelancerFlagMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetFreelancerFlagMutation) {
    if (value.freelancerFlag is Optional.Present) {
      writer.name("freelancerFlag")
      // The adapter chain is built innermost first: FreelancerFlag_ResponseAdapter is made
      // nullable, then present() unwraps Optional.Present. For example, Present(null) writes
      // "freelancerFlag":null, and Absent never reaches here.
      FreelancerFlag_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.freelancerFlag)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value uses the same presence rule with a nullable Boolean.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
