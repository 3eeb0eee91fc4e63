/*
 * Serializes the documentId and image variables of PostUploadIDBackMutation, documentId first,
 * through different adapters.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUploadIDBackMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUploadIDBackMutation; absent optional variables are left out.
 */
object PostUploadIDBackMutation_VariablesAdapter : Adapter<PostUploadIDBackMutation> {
  // Deserialization is never used for variables, so this throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUploadIDBackMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUploadIDBackMutation) {
    writer.name("documentId")
    // documentId is a HashID custom scalar, so its encoding comes from customScalarAdapters.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.documentId)
    writer.name("image")
    // image, by contrast, is a plain String written verbatim by StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
  }
}
