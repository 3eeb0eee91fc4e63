/*
 * Reads and writes an EstimatedNetEarnings2 as a JSON object with two required fields, a currency
 * string and an amount parsed as Double. Only the inner fields are handled, so the caller opens
 * and closes the object.
 */
package app.graphql.adapters

import app.graphql.EstimatedNetEarnings2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAmountAdapter : Adapter<EstimatedNetEarnings2>{
    val FIELD_NAMES= listOf(
        "currency",
        "amount"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EstimatedNetEarnings2 {
        var currency : String? = null
        var amount : Double? = null

        while (true) {
            // If amount appears without currency, currency stays null and the constructor call
            // below throws NullPointerException. A duplicated key keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)

                else -> return EstimatedNetEarnings2(
                    currency!!,
                    amount!!

                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EstimatedNetEarnings2
    ) {
        // Fields are written currency first and then amount, for example
        // "currency":"EUR","amount":40.0, with no surrounding braces.
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
