/*
 * Writes the shiftId variable of GetRegularShiftApplicationContractTemplateQuery as one
 * HashID-encoded pair inside a JSON object the caller has opened.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetRegularShiftApplicationContractTemplateQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetRegularShiftApplicationContractTemplateQuery; absent optional variables are left out.
 */
object GetRegularShiftApplicationContractTemplateQuery_VariablesAdapter : Adapter<GetRegularShiftApplicationContractTemplateQuery> {
  // Only serialization is meaningful for variables, so reading throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRegularShiftApplicationContractTemplateQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRegularShiftApplicationContractTemplateQuery) {
    writer.name("shiftId")
    // shiftId is required and written on every call; its encoding comes from the HashID adapter
    // registered in customScalarAdapters.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.shiftId)
  }
}
