/*
 * Serializes an ApplicationInput into the fields of a GraphQL input object, and decoding is
 * unsupported and throws. shift is always written. earnings_per_hour, agreed_for_contract and
 * substituting_for follow in that order, each only when its Optional is Present.
 */
package works.temper.core.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import works.temper.core.apollo.type.ApplicationInput
import works.temper.core.apollo.type.HashID

object ApplicationInput_InputAdapter : Adapter<ApplicationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ApplicationInput
    ) {
        // shift has no Optional wrapper, so it is written unconditionally using whatever adapter
        // is registered for the HashID custom scalar.
        writer.name("shift")
        customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.shift)
        if (value.earnings_per_hour is Optional.Present) {
            writer.name("earnings_per_hour")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.earnings_per_hour)
        }
        if (value.agreed_for_contract is Optional.Present) {
            writer.name("agreed_for_contract")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.agreed_for_contract)
        }
        if (value.substituting_for is Optional.Present) {
            writer.name("substituting_for")
            // substituting_for reuses the HashID adapter. nullable() makes it accept null and
            // present() unwraps the Optional, so a Present null writes JSON null.
            customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().present().toJson(writer, customScalarAdapters, value.substituting_for)
        }
    }
}
