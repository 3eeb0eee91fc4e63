/*
 * Reads one page of results. The data array holds CompletedShift elements built by
 * TypedNodeAdapter, and paginatorInfo holds the page number and whether more pages follow.
 * DordeLiaAdapter uses this adapter for its root field. Array items go through obj(true) so
 * TypedNodeAdapter can rewind within each element, while paginatorInfo is read unbuffered.
 */
package app.graphql.adapters

import app.graphql.CompletedShift
import app.graphql.DordeLia
import app.graphql.PaginatorInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PaginatedDataAdapter : Adapter<DordeLia> {
  val RESPONSE_NAMES: List<String> = listOf("data", "paginatorInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DordeLia {
    var data: ArrayList<CompletedShift>? = null
    var paginatorInfo: PaginatorInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // Buffering is per element: each item's object is kept so TypedNodeAdapter can read its
          // __typename and then re-read the same object for the fragment.
          val itemAdapter = TypedNodeAdapter.obj(true)
          reader.beginArray()
          data = ArrayList()
          while (reader.hasNext()) {
            data.add(itemAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        1 -> paginatorInfo = PaginatorInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. An empty data array is accepted, but a missing data or
    // paginatorInfo throws NullPointerException.
    return DordeLia(
        data = data!!,
        paginatorInfo = paginatorInfo!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DordeLia) {
    writer.name("data")
    val itemAdapter = TypedNodeAdapter.obj(true)
    // toJson writes data before paginatorInfo, whatever order they arrived in.
    writer.beginArray()
    for (item in value.data) {
      itemAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
    writer.name("paginatorInfo")
    PaginatorInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.paginatorInfo)
  }
}
