/*
 * Writes the mrzCode variable of PostVerifyDocumentMutation as one plain JSON string into the
 * caller's open object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostVerifyDocumentMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostVerifyDocumentMutation; absent optional variables are left out.
 */
object PostVerifyDocumentMutation_VariablesAdapter : Adapter<PostVerifyDocumentMutation> {
  // Reading variables is unsupported and throws IllegalStateException on every call.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVerifyDocumentMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostVerifyDocumentMutation) {
    writer.name("mrzCode")
    // mrzCode is a required String passed through StringAdapter untouched, so any line structure
    // in it is kept as is.
    StringAdapter.toJson(writer, customScalarAdapters, value.mrzCode)
  }
}
