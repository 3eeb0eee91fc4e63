/*
 * Converts an HourlyEarnings to and from its currency and amount JSON fields. Both fields are
 * required: currency goes through the string adapter and amount through DoubleAdapter. An absent
 * amount therefore fails instead of defaulting to zero.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.HourlyEarnings
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object MoneyAdapter3 : Adapter<HourlyEarnings> {
    val RESPONSE_NAMES = ListFactory.of(
        "currency",
        "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HourlyEarnings {
        var _currency: String? = null
        var _amount: Double? = null
        while (true) {
            // Indices follow RESPONSE_NAMES, so 0 is "currency" and 1 is "amount". Swapping the
            // list entries would swap which field each value fills.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either key missing makes its !! throw NullPointerException.
        return HourlyEarnings(
            _currency!!,
            _amount!!
        )
    }

    /**
     * Writes currency then amount as bare pairs, with no enclosing object started here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HourlyEarnings) {
        writer.name("currency")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
