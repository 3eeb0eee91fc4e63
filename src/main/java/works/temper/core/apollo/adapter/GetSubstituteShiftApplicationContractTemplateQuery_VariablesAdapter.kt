/*
 * Writes the two required identifiers of GetSubstituteShiftApplicationContractTemplateQuery,
 * shiftId then substituteFor, both as HashID custom scalars, in that fixed order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetSubstituteShiftApplicationContractTemplateQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetSubstituteShiftApplicationContractTemplateQuery; absent optional variables are left out.
 */
object GetSubstituteShiftApplicationContractTemplateQuery_VariablesAdapter : Adapter<GetSubstituteShiftApplicationContractTemplateQuery> {
  // Always throws, because variables only travel from client to server.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubstituteShiftApplicationContractTemplateQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubstituteShiftApplicationContractTemplateQuery) {
    writer.name("shiftId")
    // shiftId is written first, but JSON object keys carry no order meaning, so the sequence is
    // incidental.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.shiftId)
    writer.name("substituteFor")
    // substituteFor is looked up through the same HashID adapter again rather than reusing the
    // earlier instance.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.substituteFor)
  }
}
