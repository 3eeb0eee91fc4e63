/*
 * Reads a ShiftApplicationBlockedReason from a JSON string through safeValueOf and writes its
 * rawValue. A JSON null throws at nextString()!! before any lookup happens.
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.ShiftApplicationBlockedReason

object ShiftApplicationBlockedReason_ResponseAdapter : Adapter<ShiftApplicationBlockedReason> {
  /**
   * A string outside the seven listed reasons becomes UNKNOWN__ rather than an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftApplicationBlockedReason =
    ShiftApplicationBlockedReason.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShiftApplicationBlockedReason) {
    writer.value(value.rawValue)
  }
}
