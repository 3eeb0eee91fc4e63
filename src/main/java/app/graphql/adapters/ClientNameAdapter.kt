/*
 * Maps a ClothingRegulation3 to and from a JSON object holding a single required string "name". It
 * reads and writes only the inner field, so whoever calls it must already be positioned inside the
 * object.
 */
package app.graphql.adapters

import app.graphql.ClothingRegulation3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientNameAdapter : Adapter<ClothingRegulation3>{
    val FIELD_NAMES  = listOf(
       "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClothingRegulation3 {
        var name: String? = null

        while (true) {
            // Repeated "name" keys overwrite each other, so the last one wins. If none arrives,
            // name!! in the else branch throws NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ClothingRegulation3(
                    name!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClothingRegulation3) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }


}
