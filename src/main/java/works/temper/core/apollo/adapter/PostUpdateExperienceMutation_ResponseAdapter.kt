/*
 * Converts the JSON response of the experience update mutation to and from typed data. Here the
 * top-level field is nullable. nullable() lets a JSON null pass through as a null
 * UpdateExperience, and only an object that is present goes to the nested adapter. That adapter
 * requires a HashID id.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.PostUpdateExperienceMutation
import works.temper.core.apollo.type.HashID

public object PostUpdateExperienceMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateExperienceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateExperience")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateExperienceMutation.Data {
      var _updateExperience: PostUpdateExperienceMutation.UpdateExperience? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields null here, and a missing field also leaves the variable null, so
          // Data is built with null in both cases without any check.
          0 -> _updateExperience =
              UpdateExperience.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateExperienceMutation.Data(
      updateExperience = _updateExperience)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateExperienceMutation.Data,
    ) {
      writer.name("updateExperience")
      // For a null value, nullable() writes a JSON null rather than skipping the name, so the
      // field appears in the output either way.
      UpdateExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateExperience)
    }
  }

  public object UpdateExperience : Adapter<PostUpdateExperienceMutation.UpdateExperience> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateExperienceMutation.UpdateExperience {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read through the adapter registered for the HashID custom scalar, which
          // yields a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only an object that is present must carry an id; one without it throws a
      // NullPointerException at the !!.
      return PostUpdateExperienceMutation.UpdateExperience(
      id = _id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateExperienceMutation.UpdateExperience,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
