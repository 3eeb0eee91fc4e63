/*
 * Serializes the email and password variables of PostLoginEmailWithPasswordMutation as two plain
 * JSON string entries, email first.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostLoginEmailWithPasswordMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostLoginEmailWithPasswordMutation; absent optional variables are left out.
 */
object PostLoginEmailWithPasswordMutation_VariablesAdapter : Adapter<PostLoginEmailWithPasswordMutation> {
  // Variables cannot be read back; any call throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailWithPasswordMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostLoginEmailWithPasswordMutation) {
    writer.name("email")
    // Both values are required Strings that StringAdapter writes unchanged, so each call emits
    // exactly these two keys and no optional entries.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
