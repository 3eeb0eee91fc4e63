/*
 * Writes the three required string variables of PostCreateUserMutation, email, firstName and
 * lastName, as plain JSON strings in that order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostCreateUserMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostCreateUserMutation; absent optional variables are left out.
 */
object PostCreateUserMutation_VariablesAdapter : Adapter<PostCreateUserMutation> {
  // Reading variables is not supported and always throws.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateUserMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostCreateUserMutation) {
    writer.name("email")
    // All three values are non-optional Strings written verbatim by StringAdapter, so every call
    // emits all three keys and none are skipped.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  }
}
