/*
 * Writes the two variables of GetAddressQuery, zipcode and number, as name and value pairs inside
 * a JSON object the caller has already opened.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetAddressQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetAddressQuery; absent optional variables are left out.
 */
object GetAddressQuery_VariablesAdapter : Adapter<GetAddressQuery> {
  // Throws on every call, since variables are only sent and never read from a reply.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAddressQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAddressQuery) {
    writer.name("zipcode")
    // NullableStringAdapter writes a null as a JSON null, so both names are always written even
    // when the query has no value for them.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    writer.name("number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
