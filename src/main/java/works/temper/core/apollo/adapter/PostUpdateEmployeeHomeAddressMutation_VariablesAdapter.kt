/*
 * Writes the single input variable of PostUpdateEmployeeHomeAddressMutation, a nested input
 * object, into the variables JSON.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateEmployeeHomeAddressMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateEmployeeHomeAddressMutation; absent optional variables are left out.
 */
object PostUpdateEmployeeHomeAddressMutation_VariablesAdapter : Adapter<PostUpdateEmployeeHomeAddressMutation> {
  // Deserialization is unsupported, and every call throws.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateEmployeeHomeAddressMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateEmployeeHomeAddressMutation) {
    writer.name("input")
    // obj() wraps the input adapter so the fields are written as a nested JSON object, and
    // nullable() lets a null input go out as "input":null; the key is written in either case.
    AddressEmployeeHomeAddressInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.input)
  }
}
