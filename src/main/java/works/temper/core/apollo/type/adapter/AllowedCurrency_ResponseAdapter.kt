/*
 * Reads an AllowedCurrency from a JSON string through safeValueOf and writes its rawValue. A JSON
 * null throws at nextString()!!. An unlisted string such as "USD" reads as UNKNOWN__ and is then
 * written out as "UNKNOWN__".
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.AllowedCurrency

object AllowedCurrency_ResponseAdapter : Adapter<AllowedCurrency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedCurrency =
    AllowedCurrency.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllowedCurrency) {
    writer.value(value.rawValue)
  }
}
