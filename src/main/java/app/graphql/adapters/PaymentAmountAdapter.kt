/*
 * Maps a NetEarningsPerHour2 to and from a JSON object with a required currency string and a
 * required Double amount. It has the same shape as the other currency/amount adapters but builds a
 * different type.
 */
package app.graphql.adapters

import app.graphql.NetEarningsPerHour2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentAmountAdapter : Adapter<NetEarningsPerHour2>{
    val FIELD_NAMES= listOf(
        "currency",
        "amount"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NetEarningsPerHour2 {
        var currency : String? = null
        var amount : Double? = null

        while (true) {
            // Both fields are mandatory, so whichever key is missing stays null and the !! in the
            // else branch throws NullPointerException. An integer amount such as 15 is read as
            // 15.0.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)

                else -> return NetEarningsPerHour2(
                    currency!!,
                    amount!!

                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NetEarningsPerHour2
    ) {
        // Writes currency before amount, with amount as a JSON number.
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
