/*
 * Serializes the vatId variable of PostVATIdMutation as a single plain JSON string entry.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostVATIdMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostVATIdMutation; absent optional variables are left out.
 */
object PostVATIdMutation_VariablesAdapter : Adapter<PostVATIdMutation> {
  // Variables are never read back, so this throws.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVATIdMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostVATIdMutation) {
    writer.name("vatId")
    // vatId is required and written unchanged, with no custom scalar lookup.
    StringAdapter.toJson(writer, customScalarAdapters, value.vatId)
  }
}
