/*
 * Converts a JSON object with one required "name" string into a NoShowDisputeEvent and writes it
 * back the same way. It follows the same field handling as CategoryAdapter but produces a
 * different type.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContractorRefAdapter: Adapter<NoShowDisputeEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoShowDisputeEvent {
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws when "name" never appeared in the object.
        return NoShowDisputeEvent(name!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoShowDisputeEvent) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
    val RESPONSE_NAMES = listOf("name")
}
