package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostSetFreelancerFlagMutation

// @generated
@Suppress(
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "UNUSED_VARIABLE",
  "DEPRECATION",
  "NonAsciiCharacters",
  "LongMethod"
)
object PostSetFreelancerFlagMutation_ResponseAdapter {
  // @generated
  object Data : Adapter<PostSetFreelancerFlagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "setFreelancerFlag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetFreelancerFlagMutation.Data {
      var setFreelancerFlag: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setFreelancerFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostSetFreelancerFlagMutation.Data(
        setFreelancerFlag = setFreelancerFlag!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetFreelancerFlagMutation.Data) {
      writer.name("setFreelancerFlag")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setFreelancerFlag)
    }
  }
}
