/*
 * Maps the object that holds a clothing_regulations array to Job2. Each element is read and
 * written as an id-and-name object through NamedIdAdapter. JobAdapter delegates its job field
 * here, so this adapter only sees the fields inside that object.
 */
package app.graphql.adapters

import app.graphql.ClothingRegulation2
import app.graphql.Job2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ClothingRegulationsAdapter : Adapter<Job2> {
  val RESPONSE_NAMES: List<String> = listOf("clothing_regulations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Job2 {
    var clothingRegulations: ArrayList<ClothingRegulation2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val itemAdapter = NamedIdAdapter.obj(false)
          reader.beginArray()
          // A fresh list is made each time the name appears, so a repeated key replaces the
          // earlier items. An empty array still gives a non-null empty list, which passes the
          // check below.
          clothingRegulations = ArrayList()
          while (reader.hasNext()) {
            clothingRegulations.add(itemAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        else -> break
      }
    }

    return Job2(clothingRegulations!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Job2) {
    writer.name("clothing_regulations")
    val itemAdapter = NamedIdAdapter.obj(false)
    writer.beginArray()
    for (item in value.clothingRegulations) {
      // The cast throws ClassCastException for any element that is not a ClothingRegulation2.
      itemAdapter.toJson(writer, customScalarAdapters, item as ClothingRegulation2)
    }
    writer.endArray()
  }
}
