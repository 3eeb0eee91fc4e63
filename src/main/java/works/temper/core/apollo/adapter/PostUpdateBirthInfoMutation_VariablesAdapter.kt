/*
 * Serializes the birth_date variable of PostUpdateBirthInfoMutation as a plain JSON string under
 * the underscore-spelled key.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateBirthInfoMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateBirthInfoMutation; absent optional variables are left out.
 */
object PostUpdateBirthInfoMutation_VariablesAdapter : Adapter<PostUpdateBirthInfoMutation> {
  // Variables are write-only, so reading throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBirthInfoMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateBirthInfoMutation) {
    writer.name("birth_date")
    // birth_date is a required String passed through unchanged, so its format is whatever the
    // caller supplies.
    StringAdapter.toJson(writer, customScalarAdapters, value.birth_date)
  }
}
