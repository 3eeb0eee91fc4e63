/*
 * Reads a DepositStatus from a JSON string through safeValueOf and writes its rawValue. A JSON
 * null throws at nextString()!!. Any unlisted string reads as UNKNOWN__ and is written back as
 * "UNKNOWN__", not as the original text.
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.DepositStatus

object DepositStatus_ResponseAdapter : Adapter<DepositStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositStatus =
    DepositStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DepositStatus) {
    writer.value(value.rawValue)
  }
}
