/*
 * Converts an object carrying __typename plus the currency and amount fields of a money fragment
 * into EstimatedEarningsPerHour. Reading takes two passes over one object. The first picks out
 * only __typename; then the reader is rewound, and MoneyFragmentImpl reads the fragment's fields
 * from the same object.
 */
package app.graphql.adapters

import app.graphql.EstimatedEarningsPerHour
import app.graphql.fragments.MoneyFragmentImpl
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedMoneyAdapter: Adapter<EstimatedEarningsPerHour> {

    /**
     * Only __typename is listed, so the first pass in fromJson never matches currency or amount
     * and leaves them for the fragment pass.
     */
    val responseNames = ActionListFactory.of("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EstimatedEarningsPerHour) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val moneyFragment = value.moneyFragment
        writer.name("currency")
        // currency is written as its rawValue string, and both fragment fields sit flat beside
        // __typename, matching the single object that fromJson reads.
        writer.value(moneyFragment.currency.rawValue)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, moneyFragment.amount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimatedEarningsPerHour {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val moneyFragment = MoneyFragmentImpl.fromJson(reader, customScalarAdapters)
        return EstimatedEarningsPerHour(typename!!, moneyFragment)
    }
}
