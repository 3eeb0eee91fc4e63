/*
 * Converts the JSON response of GetMissingCaregoriesForJobQuery into its Data object and back,
 * with one Apollo Adapter for each level of the selection. Data handles the
 * "missingExperienceForJob" array and passes each element to MissingExperienceForJob, which
 * handles the "id" and "name" fields of one entry. The nested adapter is wrapped with obj() and
 * list(), so its own fromJson and toJson only deal with the fields inside one object that is
 * already open. Every field at both levels is required, so reading fails if any of them is absent.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetMissingCaregoriesForJobQuery
import works.temper.core.apollo.type.HashID

object GetMissingCaregoriesForJobQuery_ResponseAdapter {
  /**
   * belongs to [works.temper.core.apollo.GetMissingCaregoriesForJobQuery.Data]
   */
  object Data : Adapter<GetMissingCaregoriesForJobQuery.Data> {
    /**
     * Keep this order: selectName returns the position of the matched name in this list, and the
     * when branches below rely on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("missingExperienceForJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMissingCaregoriesForJobQuery.Data {
      var _missingExperienceForJob: List<GetMissingCaregoriesForJobQuery.MissingExperienceForJob>?
          = null

      // The loop ends as soon as selectName gives an index with no branch of its own, for example
      // at the end of the object, because any value other than 0 breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _missingExperienceForJob =
              MissingExperienceForJob.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the response had no missingExperienceForJob key, because
      // Data does not accept a null list.
      return GetMissingCaregoriesForJobQuery.Data(_missingExperienceForJob!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMissingCaregoriesForJobQuery.Data
    ) {
      // The key has to be written before its value, because the list adapter writes only the array
      // itself.
      writer.name("missingExperienceForJob")
      MissingExperienceForJob.obj().list().toJson(writer, customScalarAdapters,
          value.missingExperienceForJob)
    }
  }

  /**
   * belongs to [works.temper.core.apollo.GetMissingCaregoriesForJobQuery.MissingExperienceForJob]
   */
  object MissingExperienceForJob : Adapter<GetMissingCaregoriesForJobQuery.MissingExperienceForJob>
      {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMissingCaregoriesForJobQuery.MissingExperienceForJob {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is a HashID custom scalar kept as a String, and it is read with whichever
          // adapter customScalarAdapters provides for that scalar type.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields must have been read, so an entry such as {"id": "x1"} with no name fails here.
      return GetMissingCaregoriesForJobQuery.MissingExperienceForJob(_id!!, _name!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMissingCaregoriesForJobQuery.MissingExperienceForJob
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
