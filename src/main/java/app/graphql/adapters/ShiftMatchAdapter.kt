/*
 * Converts a shift application with an id, a match status and a nested shift into ShiftApplication
 * and back. The id uses the adapter registered for the HashId scalar. The status is a string
 * matched against MatchStatus raw values. The shift object is handled by ShiftAdapter3 through an
 * unbuffered obj wrapper. All three fields are required on read, and toJson writes them as id,
 * status, shift.
 */
package app.graphql.adapters

import app.graphql.ShiftApplication
import app.graphql.ShiftDetails
import app.graphql.type.HashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.type.MatchStatus

object ShiftMatchAdapter : Adapter<ShiftApplication> {
  val RESPONSE_NAMES: List<String> = listOf("id", "status", "shift")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftApplication {
    var id: String? = null
    var status: MatchStatus? = null
    var shift: ShiftDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).fromJson(reader, customScalarAdapters)
        1 -> {
          // The status is matched by exact raw string, scanning every MatchStatus entry on each
          // read.
          val rawValue = reader.nextString()!!
          // Unknown raw values map to UNKNOWN__
          status = MatchStatus.values().firstOrNull { it.rawValue() == rawValue } ?: MatchStatus.UNKNOWN__
        }
        2 -> shift = ShiftAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ShiftApplication(
        id = id!!,
        status = status!!,
        shift = shift!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftApplication) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    // Writes the enum's own raw value, so a status read as UNKNOWN__ is written with UNKNOWN__'s
    // raw value, not the string that arrived.
    writer.value(value.status.rawValue())
    writer.name("shift")
    ShiftAdapter3.obj(false).toJson(writer, customScalarAdapters, value.shift)
  }
}
