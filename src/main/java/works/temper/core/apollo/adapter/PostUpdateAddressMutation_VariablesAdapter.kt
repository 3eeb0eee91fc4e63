/*
 * Writes the addressProvider and addressKey variables of PostUpdateAddressMutation; both keys go
 * out on every call, even when their values are null.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateAddressMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateAddressMutation; absent optional variables are left out.
 */
object PostUpdateAddressMutation_VariablesAdapter : Adapter<PostUpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAddressMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateAddressMutation) {
    writer.name("addressProvider")
    // These are nullable but not Optional, so there is no presence check: a null is written as
    // JSON null rather than omitted. For example, addressKey = null yields "addressKey":null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressProvider)
    writer.name("addressKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressKey)
  }
}
