/*
 * Turns a JSON object with one required string "name" into a Category2 and back, touching only the
 * inner field.
 */
package app.graphql.adapters

import app.graphql.Category2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter4 : Adapter<Category2>{
    val FIELD_NAMES  = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category2 {
        var name: String? = null

        while (true) {
            // Once selectName finds no further listed key, the else branch builds Category2. A
            // missing "name" leaves null, so name!! throws.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Category2(
                    name!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }
}
