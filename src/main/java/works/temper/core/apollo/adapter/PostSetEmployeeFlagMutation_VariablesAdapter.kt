/*
 * Serializes the optional employeeFlag and value variables of PostSetEmployeeFlagMutation, writing
 * each one only if the caller wrapped it in Optional.Present.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostSetEmployeeFlagMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostSetEmployeeFlagMutation; absent optional variables are left out.
 */
object PostSetEmployeeFlagMutation_VariablesAdapter : Adapter<PostSetEmployeeFlagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetEmployeeFlagMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetEmployeeFlagMutation) {
    // An Absent flag omits the key, while Present(null) writes "employeeFlag":null; the flag is
    // treated as a plain nullable String.
    if (value.employeeFlag is Optional.Present) {
      writer.name("employeeFlag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeFlag)
    }
    // value is handled independently. For example, employeeFlag = Present("x") with value =
    // Present(true) writes both, and value = Absent writes the flag alone.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
