/*
 * Writes the single image variable of PostUploadIDFrontMutation as a plain JSON string entry.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUploadIDFrontMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUploadIDFrontMutation; absent optional variables are left out.
 */
object PostUploadIDFrontMutation_VariablesAdapter : Adapter<PostUploadIDFrontMutation> {
  // Always throws IllegalStateException, because variables are write-only.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUploadIDFrontMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUploadIDFrontMutation) {
    writer.name("image")
    // Unlike the back-side upload, no document id is sent here, only the image string exactly as
    // supplied.
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
  }
}
