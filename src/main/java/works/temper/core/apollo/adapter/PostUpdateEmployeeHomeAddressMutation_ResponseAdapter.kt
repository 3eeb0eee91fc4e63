/*
 * Converts the JSON response of the employee home address update mutation to and from typed data.
 * Data reads the single top-level field and hands its object to the nested
 * UpdateEmployeeHomeAddress adapter. That adapter reads only the id, through whatever adapter is
 * registered for the HashID custom scalar. toJson writes the same names in the same nesting.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.PostUpdateEmployeeHomeAddressMutation
import works.temper.core.apollo.type.HashID

public object PostUpdateEmployeeHomeAddressMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateEmployeeHomeAddressMutation.Data> {
    /**
     * The number that selectName returns is a position in this list, so 0 stands for the one field
     * handled in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateEmployeeHomeAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateEmployeeHomeAddressMutation.Data {
      var _updateEmployeeHomeAddress: PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress? = null
      // Loops until selectName gives any value other than 0, which means the known field has been
      // read or the object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateEmployeeHomeAddress =
              UpdateEmployeeHomeAddress.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null in the data class, so a response without it throws a
      // NullPointerException at the !! instead of producing partial data.
      return PostUpdateEmployeeHomeAddressMutation.Data(
      updateEmployeeHomeAddress = _updateEmployeeHomeAddress!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateEmployeeHomeAddressMutation.Data,
    ) {
      writer.name("updateEmployeeHomeAddress")
      // obj() supplies the surrounding object, so the nested adapter only writes its id field.
      UpdateEmployeeHomeAddress.obj().toJson(writer, customScalarAdapters,
          value.updateEmployeeHomeAddress)
    }
  }

  public object UpdateEmployeeHomeAddress :
      Adapter<PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // HashID values are held as String, and the registered HashID adapter decides how the
          // raw JSON value becomes that String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A nested object without an id fails here with a NullPointerException.
      return PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress(
      id = _id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
