/*
 * Serializes the two optional paging variables of GetDordeLiaQuery, limit and page, and emits each
 * one only when the caller set it.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetDordeLiaQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetDordeLiaQuery; absent optional variables are left out.
 */
object GetDordeLiaQuery_VariablesAdapter : Adapter<GetDordeLiaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDordeLiaQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetDordeLiaQuery) {
    // Absent skips the pair entirely, while Present(null) writes an explicit JSON null. For
    // example, limit = Present(20) and page = Absent yield only "limit":20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    // page follows the same three-way rule independently, so any mix of the two can be sent.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
