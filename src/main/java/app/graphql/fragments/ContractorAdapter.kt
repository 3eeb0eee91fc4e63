/*
 * Maps a contractor JSON object with an id and a name to ClientLinksSerializer and back. Like the
 * other adapters here, it reads only the inside of an object, and PlanningMatchAdapter wraps it
 * with obj() for the "contractor" field.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContractorAdapter: Adapter<ClientLinksSerializer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientLinksSerializer {
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "id", decoded by the custom scalar adapter registered for
                // HashIdAdapter.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter).fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, and if either one is missing the !! throws.
        return ClientLinksSerializer(
            id!!, name!!
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientLinksSerializer) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
    val RESPONSE_NAMES = listOf(
        "id", "name"
    )
}
