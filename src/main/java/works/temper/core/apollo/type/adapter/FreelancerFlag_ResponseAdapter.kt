/*
 * Reads a FreelancerFlag from a JSON string through safeValueOf and writes its rawValue. A JSON
 * null throws at nextString()!!. Because matching is case-sensitive, lowercase
 * "hide_temper_connect_intro" reads as UNKNOWN__.
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.FreelancerFlag

object FreelancerFlag_ResponseAdapter : Adapter<FreelancerFlag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelancerFlag =
    FreelancerFlag.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FreelancerFlag) {
    writer.value(value.rawValue)
  }
}
