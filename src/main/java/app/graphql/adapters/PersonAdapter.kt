/*
 * Converts an id, a name and an optional photo into ClientSummary and back. The id is decoded and
 * encoded with the adapter registered for the HashId scalar, name is a required string and photo a
 * nullable string.
 */
package app.graphql.adapters

import app.graphql.ClientSummary
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PersonAdapter : Adapter<ClientSummary> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "photo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientSummary {
    var id: String? = null
    var name: String? = null
    var photo: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, so photo stays null both when the field is
        // null and when it is absent.
        2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and name are forced non-null. An object with id and name but no photo yields photo
    // null, while a missing name throws NullPointerException.
    return ClientSummary(
        id = id!!,
        name = name!!,
        photo = photo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientSummary) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("photo")
    // photo is always written, so a photo that was absent on read comes back out as an explicit
    // "photo": null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
  }
}
