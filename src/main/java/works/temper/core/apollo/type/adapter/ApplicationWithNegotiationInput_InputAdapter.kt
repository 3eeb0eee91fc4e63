/*
 * Writes an ApplicationWithNegotiationInput as the body of a GraphQL input object, handling fields
 * the same way as ApplicationInput. The required shift comes first, then earnings_per_hour,
 * agreed_for_contract and substituting_for when Present. Reading is rejected with
 * IllegalStateException.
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

import works.temper.core.apollo.type.ApplicationWithNegotiationInput
import works.temper.core.apollo.type.HashID

object ApplicationWithNegotiationInput_InputAdapter : Adapter<ApplicationWithNegotiationInput> {
    /**
     * Decoding never yields a value, and any call throws, since this adapter only handles outgoing
     * input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationWithNegotiationInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ApplicationWithNegotiationInput
    ) {
        // The required shift key is emitted even when every optional field is Absent, so the
        // smallest output has just this one entry.
        writer.name("shift")
        customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.shift)
        // earnings_per_hour goes through NullableDoubleAdapter, so Present(null) is sent as JSON
        // null rather than being omitted.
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
            customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().present().toJson(writer, customScalarAdapters, value.substituting_for)
        }
    }
}
