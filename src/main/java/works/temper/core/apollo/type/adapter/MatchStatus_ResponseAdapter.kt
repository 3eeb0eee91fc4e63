/*
 * Reads a MatchStatus from a JSON string through MatchStatus.safeValueOf and writes the value's
 * rawValue. A JSON null throws at nextString()!! before any lookup happens.
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.MatchStatus

object MatchStatus_ResponseAdapter : Adapter<MatchStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatus =
    MatchStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchStatus) {
    writer.value(value.rawValue)
  }
}
