package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostSetEmployeeFlagMutation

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
object PostSetEmployeeFlagMutation_ResponseAdapter {
  // @generated
  object Data : Adapter<PostSetEmployeeFlagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "setEmployeeFlag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetEmployeeFlagMutation.Data {
      var setEmployeeFlag: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setEmployeeFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostSetEmployeeFlagMutation.Data(
        setEmployeeFlag = setEmployeeFlag!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetEmployeeFlagMutation.Data) {
      writer.name("setEmployeeFlag")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setEmployeeFlag)
    }
  }
}
