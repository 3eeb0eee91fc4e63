/*
 * Serializes the id variable of GetShiftDetailsQuery into the variables JSON object that the
 * caller opens and closes.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetShiftDetailsQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetShiftDetailsQuery; absent optional variables are left out.
 */
object GetShiftDetailsQuery_VariablesAdapter : Adapter<GetShiftDetailsQuery> {
  // Deserializing variables is unsupported and throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShiftDetailsQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetShiftDetailsQuery) {
    writer.name("id")
    // The id is encoded by the HashID adapter that customScalarAdapters supplies.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
