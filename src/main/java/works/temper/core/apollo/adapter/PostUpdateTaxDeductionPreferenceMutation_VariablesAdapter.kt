/*
 * Writes the isAgree variable of PostUpdateTaxDeductionPreferenceMutation as a JSON boolean into
 * the open variables object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateTaxDeductionPreferenceMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateTaxDeductionPreferenceMutation; absent optional variables are left out.
 */
object PostUpdateTaxDeductionPreferenceMutation_VariablesAdapter : Adapter<PostUpdateTaxDeductionPreferenceMutation> {
  // Throws on every call, since mutation variables are never deserialized.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTaxDeductionPreferenceMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateTaxDeductionPreferenceMutation) {
    writer.name("isAgree")
    // isAgree is a non-null Boolean, so each call writes true or false; the key is never omitted
    // and never null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgree)
  }
}
