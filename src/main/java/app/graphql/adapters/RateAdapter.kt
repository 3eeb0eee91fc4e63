/*
 * Builds a NetEarningsPerHourAmount from an object holding a currency string and a numeric amount,
 * and writes the same two keys back in the order currency, then amount. fromJson reads only the
 * object's members, so an obj() wrapper or the caller must consume the braces.
 */
package app.graphql.adapters

import app.graphql.NetEarningsPerHourAmount
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [NetEarningsPerHourAmount][app.graphql.NetEarningsPerHourAmount].
 */
object RateAdapter : Adapter<NetEarningsPerHourAmount> {
    val responseFields = ListFactory.listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : NetEarningsPerHourAmount {
        var currency: String? = null
        var amount: Double? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                // Each key is matched by its index in responseFields, so {"amount": 15,
                // "currency": "EUR"} still sets both variables.
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing currency or amount makes the !! throw NullPointerException.
        return NetEarningsPerHourAmount(currency!!, amount!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NetEarningsPerHourAmount,
    ) {
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
