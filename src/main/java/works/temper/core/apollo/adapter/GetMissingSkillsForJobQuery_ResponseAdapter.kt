/*
 * Reads the JSON response of GetMissingSkillsForJobQuery into its Data object and writes it back
 * out. Data takes the "missingSkillsForJob" array and delegates each element to
 * MissingSkillsForJob, which fills in id and name for one skill entry. The obj().list() wrapping
 * opens and closes each array element, so the inner adapter handles only the fields of a single
 * object. Nothing here is nullable, so a response missing any field stops parsing with an
 * exception.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetMissingSkillsForJobQuery
import works.temper.core.apollo.type.HashID

object GetMissingSkillsForJobQuery_ResponseAdapter {
  /**
   * belongs to [works.temper.core.apollo.GetMissingSkillsForJobQuery.Data]
   */
  object Data : Adapter<GetMissingSkillsForJobQuery.Data> {
    /**
     * The index of each name in this list is what selectName returns and what the when branch
     * numbers refer to.
     */
    val RESPONSE_NAMES: List<String> = listOf("missingSkillsForJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMissingSkillsForJobQuery.Data {
      var _missingSkillsForJob: List<GetMissingSkillsForJobQuery.MissingSkillsForJob>? = null

      // A result of 0 stores the list, and any other result, including the end of the object,
      // leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _missingSkillsForJob =
              MissingSkillsForJob.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If missingSkillsForJob never appeared, _missingSkillsForJob is still null and !! throws
      // here.
      return GetMissingSkillsForJobQuery.Data(_missingSkillsForJob!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMissingSkillsForJobQuery.Data
    ) {
      writer.name("missingSkillsForJob")
      MissingSkillsForJob.obj().list().toJson(writer, customScalarAdapters,
          value.missingSkillsForJob)
    }
  }

  /**
   * belongs to [works.temper.core.apollo.GetMissingSkillsForJobQuery.MissingSkillsForJob]
   */
  object MissingSkillsForJob : Adapter<GetMissingSkillsForJobQuery.MissingSkillsForJob> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMissingSkillsForJobQuery.MissingSkillsForJob {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the adapter registered for the HashID scalar, while name below uses
          // the built-in StringAdapter.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id": "s1", "name": "n"} gives MissingSkillsForJob("s1", "n"), but leaving
      // out either key throws NullPointerException.
      return GetMissingSkillsForJobQuery.MissingSkillsForJob(_id!!, _name!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMissingSkillsForJobQuery.MissingSkillsForJob
    ) {
      writer.name("id")
      // toJson writes the same two keys in the same order that fromJson accepts, with id again
      // going through the HashID adapter.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
