/*
 * Writes the deposit_id variable of GetPaymentLinkQuery as a single HashID-encoded entry of the
 * variables object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetPaymentLinkQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetPaymentLinkQuery; absent optional variables are left out.
 */
object GetPaymentLinkQuery_VariablesAdapter : Adapter<GetPaymentLinkQuery> {
  // Variables are input-only, so this always throws.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentLinkQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPaymentLinkQuery) {
    writer.name("deposit_id")
    // The JSON key keeps the underscore spelling deposit_id, matching the property name exactly.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.deposit_id)
  }
}
