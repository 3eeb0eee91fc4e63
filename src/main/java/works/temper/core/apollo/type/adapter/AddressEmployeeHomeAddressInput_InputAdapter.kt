/*
 * Serializes an AddressEmployeeHomeAddressInput value into JSON for use as a GraphQL input.
 * Writing goes one way only: reading throws. toJson emits up to ten string fields in a fixed
 * order, each only when its Optional is Present.
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import works.temper.core.apollo.type.AddressEmployeeHomeAddressInput

object AddressEmployeeHomeAddressInput_InputAdapter : Adapter<AddressEmployeeHomeAddressInput> {
    /**
     * Input objects are only written by this adapter, so decoding one fails with
     * IllegalStateException instead of producing a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressEmployeeHomeAddressInput =
            throw IllegalStateException("Input type used in output position")

    /**
     * No beginObject or endObject is written here, so the caller must open and close the
     * surrounding JSON object around these name/value pairs.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddressEmployeeHomeAddressInput
    ) {
        // Absent fields are skipped entirely, so the server sees them as unspecified. A Present
        // wrapping null still writes the key with a JSON null, which differs from leaving it out.
        if (value.zip_code is Optional.Present) {
            writer.name("zip_code")
            // present() unwraps the Optional.Present and hands the inner String or null to
            // NullableStringAdapter.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip_code)
        }
        if (value.number is Optional.Present) {
            writer.name("number")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
        }
        if (value.city is Optional.Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }
        if (value.country is Optional.Present) {
            writer.name("country")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
        }
        if (value.street is Optional.Present) {
            writer.name("street")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street)
        }
        if (value.line1 is Optional.Present) {
            writer.name("line1")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.line1)
        }
        if (value.line2 is Optional.Present) {
            writer.name("line2")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.line2)
        }
        if (value.line3 is Optional.Present) {
            writer.name("line3")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.line3)
        }
        if (value.address_provider is Optional.Present) {
            writer.name("address_provider")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address_provider)
        }
        if (value.address_key is Optional.Present) {
            writer.name("address_key")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address_key)
        }
    }
}
