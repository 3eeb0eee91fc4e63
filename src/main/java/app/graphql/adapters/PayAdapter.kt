/*
 * Converts a currency-and-amount object such as {"currency": "EUR", "amount": 12.5} to an
 * EstimatedNetEarningsAmount and back. The body matches WageAdapter and RateAdapter field for
 * field and differs only in the model type it builds.
 */
package app.graphql.adapters

import app.graphql.EstimatedNetEarningsAmount
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [EstimatedNetEarningsAmount][app.graphql.EstimatedNetEarningsAmount].
 */
object PayAdapter : Adapter<EstimatedNetEarningsAmount> {
    /**
     * Branch 0 reads currency and branch 1 reads amount, following the order of these names. The
     * keys may still arrive in either order in the JSON.
     */
    val responseFields = ListFactory.listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : EstimatedNetEarningsAmount {
        var currency: String? = null
        var amount: Double? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either is absent, its variable stays null and the !!
        // throws.
        return EstimatedNetEarningsAmount(currency!!, amount!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EstimatedNetEarningsAmount,
    ) {
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
