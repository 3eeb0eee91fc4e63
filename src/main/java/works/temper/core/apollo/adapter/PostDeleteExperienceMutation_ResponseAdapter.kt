/*
 * Reads and writes the data of PostDeleteExperienceMutation, which holds a single required Boolean
 * under deleteExperience.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostDeleteExperienceMutation

object PostDeleteExperienceMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteExperienceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteExperience")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDeleteExperienceMutation.Data {
      var _deleteExperience: Boolean? = null
      while(true) {
        // Index 0 is the only listed name, deleteExperience, and any other selectName result ends
        // the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteExperience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deleteExperience never appeared, the value is still null and !! throws a
      // NullPointerException.
      return PostDeleteExperienceMutation.Data(
        deleteExperience = _deleteExperience!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostDeleteExperienceMutation.Data,
    ) {
      writer.name("deleteExperience")
      // Writing emits only this one key, which mirrors the single key that fromJson accepts.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteExperience)
    }
  }
}
