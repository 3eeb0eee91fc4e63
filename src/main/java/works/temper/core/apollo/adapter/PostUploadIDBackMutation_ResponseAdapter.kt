/*
 * Converts the JSON response of PostUploadIDBackMutation to and from its Kotlin classes. Data
 * reads the top-level object and hands the nested uploadIDBack object to UploadIDBack, wrapped by
 * obj() so that wrapper handles the nested object's braces. Writing mirrors reading, emitting each
 * field name before its value. The id is a HashID custom scalar whose adapter is looked up in
 * customScalarAdapters on every call.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.PostUploadIDBackMutation
import works.temper.core.apollo.type.HashID

@Suppress(names = ["RedundantVisibilityModifier","LocalVariableName","RemoveExplicitTypeArguments","NestedLambdaShadowedImport","PropertyName","RemoveRedundantQualifierName"])
object PostUploadIDBackMutation_ResponseAdapter {

  object Data : Adapter<PostUploadIDBackMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUploadIDBackMutation.Data {
      var _uploadIDBack: PostUploadIDBackMutation.UploadIDBack? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If uploadIDBack never appears, the variable stays null and the !! below throws, so the
          // field is required. Any result other than 0 ends the loop.
          0 -> _uploadIDBack = UploadIDBack.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUploadIDBackMutation.Data(
        uploadIDBack = _uploadIDBack!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUploadIDBackMutation.Data) {
      writer.name("uploadIDBack")
      UploadIDBack.obj().toJson(writer, customScalarAdapters, value.uploadIDBack)
    }

    val RESPONSE_NAMES: List<String> = listOf("uploadIDBack")
  }

  object UploadIDBack : Adapter<PostUploadIDBackMutation.UploadIDBack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUploadIDBackMutation.UploadIDBack {
      var _id: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null id into a Kotlin null instead of failing, so id is
          // optional in the result.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUploadIDBackMutation.UploadIDBack(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUploadIDBackMutation.UploadIDBack) {
      writer.name("id")
      // The same nullable HashID adapter is used for writing, so a null id is written back as JSON
      // null.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
