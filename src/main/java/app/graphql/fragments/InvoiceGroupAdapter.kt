/*
 * Handles one entry of the "invoices" array. The entry is an object whose
 * "freelancer_invoice_group" value is parsed by InvoiceAmountAdapter into a ClientModel and stored
 * on an ExperienceLevelDto.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InvoiceGroupAdapter : Adapter<ExperienceLevelDto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperienceLevelDto {
        var freelancerInvoiceGroup: ClientModel? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the nested object's braces, and nullable() turns a JSON null into
                // null instead of parsing it as an object.
                0 -> freelancerInvoiceGroup =
                    InvoiceAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no !! here, so a group that is JSON null and a group that is absent from the
        // object both become a null freelancerInvoiceGroup.
        return ExperienceLevelDto(
            freelancerInvoiceGroup
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperienceLevelDto) {
        writer.name("freelancer_invoice_group")
        InvoiceAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.freelancerInvoiceGroup)
    }

    val RESPONSE_NAMES = listOf(
        "freelancer_invoice_group"
    )
}
