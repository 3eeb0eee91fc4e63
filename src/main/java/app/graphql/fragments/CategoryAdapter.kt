/*
 * Converts between a JSON object holding a single "name" string and a CategoryRef. fromJson reads
 * only the fields of an object that is already open, so callers wrap it with obj() to consume the
 * braces, as JobAdapter does.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter: Adapter<CategoryRef> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryRef {
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If "name" never appeared, the variable is still null and the !! throws, so the field is
        // required.
        return CategoryRef(name!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryRef) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
    val RESPONSE_NAMES = listOf("name")
}
