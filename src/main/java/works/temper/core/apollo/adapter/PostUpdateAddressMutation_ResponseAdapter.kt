package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.PostUpdateAddressMutation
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
object PostUpdateAddressMutation_ResponseAdapter {
  // @generated
  object Data : Adapter<PostUpdateAddressMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateHomeAddressByAddressProvider",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAddressMutation.Data {
      var updateHomeAddressByAddressProvider: PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateHomeAddressByAddressProvider =
              UpdateHomeAddressByAddressProvider.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUpdateAddressMutation.Data(
        updateHomeAddressByAddressProvider = updateHomeAddressByAddressProvider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateAddressMutation.Data) {
      writer.name("updateHomeAddressByAddressProvider")
      UpdateHomeAddressByAddressProvider.obj().toJson(writer, customScalarAdapters,
          value.updateHomeAddressByAddressProvider)
    }
  }

  // @generated
  object UpdateHomeAddressByAddressProvider :
      Adapter<PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "zip_code",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider {
      var id: String? = null
      var zip_code: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> zip_code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider(
        id = id!!,
        zip_code = zip_code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("zip_code")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
    }
  }
}
