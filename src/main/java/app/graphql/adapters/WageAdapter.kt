/*
 * Converts an object with a currency string and a numeric amount to NetEarningsPerHour and back.
 * ShiftApplicationAdapter reaches it through obj(false), so fromJson reads only the members and
 * toJson writes only the two keys, currency first.
 */
package app.graphql.adapters

import app.graphql.NetEarningsPerHour
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [NetEarningsPerHour][app.graphql.NetEarningsPerHour].
 */
object WageAdapter : Adapter<NetEarningsPerHour> {
    /**
     * The index that selectName returns refers to this list, making currency branch 0 and amount
     * branch 1.
     */
    val responseFields = ListFactory.listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : NetEarningsPerHour {
        var currency: String? = null
        var amount: Double? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                // DoubleAdapter reads any JSON number as a Double, so an amount of 14 becomes
                // 14.0.
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NetEarningsPerHour(currency!!, amount!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NetEarningsPerHour,
    ) {
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
