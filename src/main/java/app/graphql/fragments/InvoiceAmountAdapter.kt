/*
 * Reads and writes the object carrying "amount_including_vat" as a ClientModel, with the value
 * held in amountIncludingVat as a Double. InvoiceGroupAdapter nests this object under
 * "freelancer_invoice_group".
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvoiceAmountAdapter: Adapter<ClientModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientModel {
        var amountIncludingVat: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amountIncludingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The amount is required: an object without it throws here rather than yielding a default
        // such as zero.
        return ClientModel(amountIncludingVat!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientModel) {
        writer.name("amount_including_vat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amountIncludingVat)
    }
    val RESPONSE_NAMES = listOf("amount_including_vat")
}
