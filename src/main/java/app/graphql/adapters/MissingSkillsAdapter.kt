/*
 * Converts between MissingSkillsForJob and a JSON object whose missingSkillsForJob key holds an
 * array of skill objects. fromJson reads the array element by element through SkillAdapter wrapped
 * in obj(). toJson writes the same array back in list order under the same key.
 */
package app.graphql.adapters

import app.graphql.MissingSkillsForJob
import app.graphql.MissingSkillsForJob2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList

object MissingSkillsAdapter : Adapter<MissingSkillsForJob> {

    val RESPONSE_NAMES = listOf(
        "missingSkillsForJob",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissingSkillsForJob {
        var missingSkills: ArrayList<MissingSkillsForJob2>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    missingSkills = SkillAdapter.obj(false).let { adapter ->
                        reader.beginArray()
                        ArrayList<MissingSkillsForJob2>().apply {
                            while (reader.hasNext()) {
                                add(adapter.fromJson(reader, customScalarAdapters))
                            }
                            reader.endArray()
                        }
                    }
                }
                else -> break@loop
            }
        }
        // Without the missingSkillsForJob key, the list stays null and !! throws.
        return MissingSkillsForJob(missingSkills!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MissingSkillsForJob) {
        writer.name("missingSkillsForJob")
        SkillAdapter.obj(false).let { adapter ->
            writer.beginArray()
            value.missingSkillsForJob.forEach {
                adapter.toJson(writer, customScalarAdapters, it as MissingSkillsForJob2)
            }
            writer.endArray()
        }
    }
}
