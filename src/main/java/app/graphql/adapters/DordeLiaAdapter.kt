package app.graphql.adapters

import app.graphql.DordeLia
import app.graphql.DordeLiaData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the single root field dordeLia, a page read by PaginatedDataAdapter as a plain
 * object.
 */
object DordeLiaAdapter : Adapter<DordeLiaData> {
  val RESPONSE_NAMES: List<String> = listOf("dordeLia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DordeLiaData {
    var dordeLia: DordeLia? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> dordeLia = PaginatedDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null dordeLia throws here.
    return DordeLiaData(dordeLia!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DordeLiaData) {
    writer.name("dordeLia")
    PaginatedDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.dordeLia)
  }
}
