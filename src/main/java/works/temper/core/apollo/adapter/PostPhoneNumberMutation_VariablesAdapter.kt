/*
 * Writes the phoneNumber variable of PostPhoneNumberMutation as a single plain JSON string entry.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostPhoneNumberMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostPhoneNumberMutation; absent optional variables are left out.
 */
object PostPhoneNumberMutation_VariablesAdapter : Adapter<PostPhoneNumberMutation> {
  // Input-only adapter, so this always throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPhoneNumberMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostPhoneNumberMutation) {
    writer.name("phoneNumber")
    // phoneNumber is sent as the exact String held, with no reformatting and no custom scalar
    // adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
