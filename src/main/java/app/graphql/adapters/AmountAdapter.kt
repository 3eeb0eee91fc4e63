/*
 * Converts the JSON object {"amount": number} into an EstimatedNetEarnings and back. fromJson
 * expects the reader to be already inside the object, so callers such as ShiftApplicationAdapter
 * wrap it with obj(), which handles the braces.
 */
package app.graphql.adapters

import app.graphql.EstimatedNetEarnings
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [EstimatedNetEarnings][app.graphql.EstimatedNetEarnings].
 */
object AmountAdapter : Adapter<EstimatedNetEarnings> {
    val responseFields = ActionListFactory.listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : EstimatedNetEarnings {
        var amount: Double? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The model takes a non-null Double, so a response that never matched the amount key
        // leaves the variable null and the !! throws NullPointerException.
        return EstimatedNetEarnings(amount!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EstimatedNetEarnings,
    ) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}
