/*
 * Serializes the required iban variable of PostUpdateIbanMutation as a single plain JSON string
 * entry.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateIbanMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateIbanMutation; absent optional variables are left out.
 */
object PostUpdateIbanMutation_VariablesAdapter : Adapter<PostUpdateIbanMutation> {
  // Always throws, since variables are only sent, not parsed.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateIbanMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateIbanMutation) {
    writer.name("iban")
    // The value is written verbatim by StringAdapter, with no normalization or custom scalar
    // handling.
    StringAdapter.toJson(writer, customScalarAdapters, value.iban)
  }
}
