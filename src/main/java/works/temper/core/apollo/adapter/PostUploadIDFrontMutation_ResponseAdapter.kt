/*
 * Converts the JSON response of PostUploadIDFrontMutation to and from its Kotlin classes,
 * following the same pattern as the back-side upload. Data owns the top-level uploadIDFront field
 * and delegates its nested object to UploadIDFront through obj(). UploadIDFront reads and writes
 * the single id through the HashID custom scalar adapter taken from customScalarAdapters.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.PostUploadIDFrontMutation
import works.temper.core.apollo.type.HashID

@Suppress(names = ["RedundantVisibilityModifier","LocalVariableName","RemoveExplicitTypeArguments","NestedLambdaShadowedImport","PropertyName","RemoveRedundantQualifierName"])
object PostUploadIDFrontMutation_ResponseAdapter {

  object Data : Adapter<PostUploadIDFrontMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUploadIDFrontMutation.Data {
      var _uploadIDFront: PostUploadIDFrontMutation.UploadIDFront? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uploadIDFront is required. When it is absent, _uploadIDFront stays null and the !! in
          // the constructor call throws, rather than producing a Data without it.
          0 -> _uploadIDFront = UploadIDFront.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUploadIDFrontMutation.Data(
        uploadIDFront = _uploadIDFront!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUploadIDFrontMutation.Data) {
      writer.name("uploadIDFront")
      UploadIDFront.obj().toJson(writer, customScalarAdapters, value.uploadIDFront)
    }

    val RESPONSE_NAMES: List<String> = listOf("uploadIDFront")
  }

  object UploadIDFront : Adapter<PostUploadIDFrontMutation.UploadIDFront> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUploadIDFrontMutation.UploadIDFront {
      var _id: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so {"id":null} yields UploadIDFront(id = null) instead of an
          // error.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUploadIDFrontMutation.UploadIDFront(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUploadIDFrontMutation.UploadIDFront) {
      writer.name("id")
      // The name is written before the value because JsonWriter expects a name inside an object.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
