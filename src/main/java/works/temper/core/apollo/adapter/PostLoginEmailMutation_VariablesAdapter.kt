/*
 * Writes the single email variable of PostLoginEmailMutation as a plain JSON string into an object
 * the caller has opened.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostLoginEmailMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostLoginEmailMutation; absent optional variables are left out.
 */
object PostLoginEmailMutation_VariablesAdapter : Adapter<PostLoginEmailMutation> {
  // Throws every time, since variables are only serialized.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostLoginEmailMutation) {
    writer.name("email")
    // email is a required String, written verbatim with no custom scalar lookup.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
