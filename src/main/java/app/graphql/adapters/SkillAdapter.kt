/*
 * Converts between a JSON skill object and MissingSkillsForJob2, passing the id through the
 * adapter registered for the hashIdAdapter scalar and the name through the plain string adapter.
 */
package app.graphql.adapters

import app.graphql.MissingSkillsForJob2
import app.graphql.scalars.hashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SkillAdapter : Adapter<MissingSkillsForJob2> {

    /**
     * Indexes 0 and 1 of these names are what the when branches in fromJson match on.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissingSkillsForJob2 {
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both keys are required; a missing one throws at !!.
        return MissingSkillsForJob2(id!!, name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MissingSkillsForJob2) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        // Keys are written in the same order as RESPONSE_NAMES.
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
