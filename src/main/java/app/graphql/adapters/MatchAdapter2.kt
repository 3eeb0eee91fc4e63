/*
 * Reads and writes a Match, which carries only an id. That id is converted by the adapter
 * registered in customScalarAdapters under HashIdAdapter.id. ShiftBlockAdapter nests this adapter
 * through Adapters.obj, wrapped in Adapters.nullable, for its "match" field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.scalars.HashIdAdapter
import app.graphql.Match
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object MatchAdapter2 : Adapter<Match> {
    val RESPONSE_NAMES = ActionListFactory.of(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var _id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "id", the only listed key; any other selectName result ends the loop.
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id fails here at the !!, even though the enclosing match field itself may be
        // null.
        return Match(
            _id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Match) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).toJson(writer, customScalarAdapters, value.id)
    }
}
