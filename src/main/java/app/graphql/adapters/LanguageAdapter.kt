/*
 * Maps a Language2 to and from its id and name JSON fields. The id goes through whatever adapter
 * is registered in customScalarAdapters under HashIdAdapter.id, while name uses the plain string
 * adapter. Both fields are required, and WorkerProfileAdapter reads lists of Language2 through
 * this object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.scalars.HashIdAdapter
import app.graphql.Language2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object LanguageAdapter : Adapter<Language2> {
    val RESPONSE_NAMES = ListFactory.of(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language2 {
        var _id: String? = null
        var _name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // responseAdapterFor looks up the adapter registered at runtime, so the id's form
                // depends on that registration. fromJson and toJson must use the same key for a
                // value to round-trip.
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).fromJson(reader, customScalarAdapters)
                1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if either "id" or "name" was missing from the object.
        return Language2(
            _id!!,
            _name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language2) {
        writer.name("id")
        // Writes id through the same registered adapter used for reading, then name; only pairs
        // are written and the caller handles the object delimiters.
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
