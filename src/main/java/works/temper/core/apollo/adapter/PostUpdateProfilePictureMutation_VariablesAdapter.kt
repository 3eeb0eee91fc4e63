/*
 * Writes the photo variable of PostUpdateProfilePictureMutation as a single JSON string into an
 * object that the caller has opened.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateProfilePictureMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateProfilePictureMutation; absent optional variables are left out.
 */
object PostUpdateProfilePictureMutation_VariablesAdapter : Adapter<PostUpdateProfilePictureMutation> {
  // Reading variables throws IllegalStateException unconditionally.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateProfilePictureMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateProfilePictureMutation) {
    writer.name("photo")
    // photo is a required String emitted exactly as held, so any encoding of the picture must
    // already be applied by the caller.
    StringAdapter.toJson(writer, customScalarAdapters, value.photo)
  }
}
