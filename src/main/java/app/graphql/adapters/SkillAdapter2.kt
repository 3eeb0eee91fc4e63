/*
 * Maps a Skill between JSON and its required id and name fields. The id is converted by the
 * adapter registered in customScalarAdapters under HashIdAdapter.id, and the name by the string
 * adapter. WorkerProfileAdapter reads lists of these through Adapters.obj(...).list().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.scalars.HashIdAdapter
import app.graphql.Skill
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object SkillAdapter2 : Adapter<Skill> {
    val RESPONSE_NAMES = ListFactory.of(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Skill {
        var _id: String? = null
        var _name: String? = null
        // Collects fields in any order until selectName returns an index with no branch; index 0
        // is "id" and 1 is "name".
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).fromJson(reader, customScalarAdapters)
                1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if either key was missing, for example a skill object with
        // only "name".
        return Skill(
            _id!!,
            _name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Skill) {
        writer.name("id")
        // Uses the same registered id adapter as fromJson so the id round-trips in one form.
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
