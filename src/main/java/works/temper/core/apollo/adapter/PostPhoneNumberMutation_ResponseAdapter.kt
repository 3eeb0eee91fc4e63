package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.PostPhoneNumberMutation
import works.temper.core.apollo.type.HashID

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
object PostPhoneNumberMutation_ResponseAdapter {
  // @generated
  object Data : Adapter<PostPhoneNumberMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updatePhoneNumber",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPhoneNumberMutation.Data {
      var updatePhoneNumber: PostPhoneNumberMutation.UpdatePhoneNumber? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updatePhoneNumber = UpdatePhoneNumber.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostPhoneNumberMutation.Data(
        updatePhoneNumber = updatePhoneNumber!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostPhoneNumberMutation.Data) {
      writer.name("updatePhoneNumber")
      UpdatePhoneNumber.obj().toJson(writer, customScalarAdapters, value.updatePhoneNumber)
    }
  }

  // @generated
  object UpdatePhoneNumber : Adapter<PostPhoneNumberMutation.UpdatePhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPhoneNumberMutation.UpdatePhoneNumber {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostPhoneNumberMutation.UpdatePhoneNumber(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostPhoneNumberMutation.UpdatePhoneNumber
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
