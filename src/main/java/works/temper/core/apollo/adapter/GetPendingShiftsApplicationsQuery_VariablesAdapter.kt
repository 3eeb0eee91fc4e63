/*
 * Serializes the optional limit and page variables of GetPendingShiftsApplicationsQuery, leaving
 * out any the caller did not set so the server sees them as unspecified.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetPendingShiftsApplicationsQuery; absent optional variables are left out.
 */
object GetPendingShiftsApplicationsQuery_VariablesAdapter : Adapter<GetPendingShiftsApplicationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingShiftsApplicationsQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPendingShiftsApplicationsQuery) {
    // Present(null) still writes "limit":null, which differs from skipping the key. For example,
    // limit = Present(10) with page = Present(2) writes both entries, limit first.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    // page is checked on its own, so it can be sent without limit.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
