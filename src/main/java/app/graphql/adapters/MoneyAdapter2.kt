/*
 * Converts a currency and amount object to NetEarningsEstimate and back, with both fields
 * required.
 */
package app.graphql.adapters

import app.graphql.NetEarningsEstimate
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAdapter2 : Adapter<NetEarningsEstimate>{

    /**
     * Positions here are the branch numbers in fromJson: 0 is currency and 1 is amount.
     */
    val responseNames: List<String> = ListFactory.of("currency", "amount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetEarningsEstimate) {
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        // DoubleAdapter writes a plain number, so amount is never written as null here.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetEarningsEstimate {
        var currency: String? = null
        var amount: Double? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values must have been seen. For example, an object with only "currency":"EUR"
        // leaves amount null, and the !! throws NullPointerException.
        return NetEarningsEstimate(currency!!, amount!!)
    }

}
