/*
 * Reads a PaymentState from a JSON string through safeValueOf and writes its rawValue. A JSON null
 * throws at nextString()!!. Any unlisted string reads as UNKNOWN__ and is written back as
 * "UNKNOWN__".
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.PaymentState

object PaymentState_ResponseAdapter : Adapter<PaymentState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentState =
    PaymentState.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaymentState) {
    writer.value(value.rawValue)
  }
}
