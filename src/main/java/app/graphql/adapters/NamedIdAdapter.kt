/*
 * Converts an id-and-name object into ClothingRegulation2 and back. ClothingRegulationsAdapter
 * applies it, through obj(false), to every element of clothing_regulations. It matches
 * LabelAdapter field for field, including the HashId lookup for id, but yields a different model
 * type.
 */
package app.graphql.adapters

import app.graphql.ClothingRegulation2
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedIdAdapter : Adapter<ClothingRegulation2> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClothingRegulation2 {
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id adapter is fetched from customScalarAdapters on each read, and toJson uses the
        // same lookup, so ids round-trip through one registered adapter.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both id and name must have been read; otherwise this throws NullPointerException.
    return ClothingRegulation2(
        id = id!!,
        name = name!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClothingRegulation2) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
