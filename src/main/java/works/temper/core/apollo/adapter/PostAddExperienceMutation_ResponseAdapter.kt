/*
 * Converts the JSON response of the add-experience mutation into PostAddExperienceMutation.Data
 * and back. Data delegates the addExperience object to AddExperience, which reads only its HashID
 * id.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.PostAddExperienceMutation
import works.temper.core.apollo.type.HashID

public object PostAddExperienceMutation_ResponseAdapter {
  public object Data: Adapter<PostAddExperienceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addExperience")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddExperienceMutation.Data {
      var _addExperience: PostAddExperienceMutation.AddExperience? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without buffering because AddExperience reads straight through and never
          // rewinds.
          0 -> _addExperience = AddExperience.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking addExperience throws a NullPointerException at the !!.
      return PostAddExperienceMutation.Data(
        addExperience = _addExperience!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostAddExperienceMutation.Data) {
      writer.name("addExperience")
      AddExperience.obj().toJson(writer, customScalarAdapters, value.addExperience)
    }
  }

  public object AddExperience: Adapter<PostAddExperienceMutation.AddExperience> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddExperienceMutation.AddExperience {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id passes through the adapter registered for the HashID custom scalar, so its
          // String form depends on that adapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAddExperienceMutation.AddExperience(
        id = id!!
      )
    }

    /**
     * Writes only the id key; the enclosing braces come from the obj() wrapper used by Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        PostAddExperienceMutation.AddExperience) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
