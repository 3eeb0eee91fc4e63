/*
 * Converts the JSON response of the profile-picture upload mutation into
 * PostUpdateProfilePictureMutation.Data and back again. Data reads the single "uploadProfilePhoto"
 * key and hands its nested object to UploadProfilePhoto, wrapped with obj() so that adapter works
 * inside that object. UploadProfilePhoto reads only "id", decoding it with the adapter registered
 * for the HashID scalar.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.PostUpdateProfilePictureMutation
import works.temper.core.apollo.type.HashID

object PostUpdateProfilePictureMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateProfilePictureMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateProfilePictureMutation.Data {
      var _uploadProfilePhoto: PostUpdateProfilePictureMutation.UploadProfilePhoto? = null
      while (true) {
        // Index 0 is "uploadProfilePhoto" in RESPONSE_NAMES, and the loop ends on any other result
        // from selectName.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadProfilePhoto = UploadProfilePhoto.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "uploadProfilePhoto" never appeared in the response, the !! below throws
      // NullPointerException, so no Data is built without the field.
      return PostUpdateProfilePictureMutation.Data(
        uploadProfilePhoto = _uploadProfilePhoto!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateProfilePictureMutation.Data) {
      writer.name("uploadProfilePhoto")
      UploadProfilePhoto.obj().toJson(writer, customScalarAdapters, value.uploadProfilePhoto)
    }

    /**
     * Positions in this list must match the when branches in fromJson, where position 0 is the
     * only handled name.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadProfilePhoto")
  }

  object UploadProfilePhoto : Adapter<PostUpdateProfilePictureMutation.UploadProfilePhoto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateProfilePictureMutation.UploadProfilePhoto {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded by the adapter that customScalarAdapters holds for HashID, typed as
          // String, and toJson uses the same lookup, so both directions agree.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateProfilePictureMutation.UploadProfilePhoto(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateProfilePictureMutation.UploadProfilePhoto) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
