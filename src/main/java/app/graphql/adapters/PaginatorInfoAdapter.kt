/*
 * Converts a page's currentPage number and hasMorePages flag into PaginatorInfo and back, for use
 * by PaginatedDataAdapter. Both values go through the library's built-in Int and Boolean adapters,
 * and toJson always writes currentPage first.
 */
package app.graphql.adapters

import app.graphql.PaginatorInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginatorInfoAdapter : Adapter<PaginatorInfo> {
  val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasMorePages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatorInfo {
    var currentPage: Int? = null
    var hasMorePages: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasMorePages = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required and neither gets a default. For example, {"currentPage":2} without
    // hasMorePages throws NullPointerException here instead of treating the flag as false.
    return PaginatorInfo(
        currentPage = currentPage!!,
        hasMorePages = hasMorePages!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatorInfo) {
    writer.name("currentPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("hasMorePages")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMorePages)
  }
}
