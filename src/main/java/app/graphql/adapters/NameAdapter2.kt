/*
 * Converts between SubType2 and a JSON object with one required string key, name.
 */
package app.graphql.adapters

import app.graphql.SubType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter2 : Adapter<SubType2> {

    val RESPONSE_NAMES = listOf(
        "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubType2 {
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-nullable string adapter, so name has to be a non-null
                // string.
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing name key leaves the local null, and !! throws.
        return SubType2(name = name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubType2) {
        writer.name("name")
        // Only the name key is written, matching the single entry in RESPONSE_NAMES.
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
