/*
 * Converts an EarningsPerHour to and from a JSON object with a required string currency and a
 * required numeric amount read as Double. The two keys may arrive in either order, since each is
 * matched by its index. A missing key makes the !! in the else branch throw.
 */
package app.graphql.adapters

import app.graphql.EarningsPerHour
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAdapter : Adapter<EarningsPerHour>{
    val FIELD_NAMES= listOf(
        "currency",
        "amount",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EarningsPerHour {
        var currency : String? = null
        var amount : Double? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // For example, {"currency": "EUR", "amount": 12.5} takes branch 0 and then branch
                // 1, after which the else branch returns EarningsPerHour("EUR", 12.5).
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)

                else -> return EarningsPerHour(
                    currency!!,
                    amount!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarningsPerHour) {
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
