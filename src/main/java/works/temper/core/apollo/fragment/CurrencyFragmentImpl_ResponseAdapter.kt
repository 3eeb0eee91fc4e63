/*
 * Converts CurrencyFragment to and from JSON inside an object the caller has already opened.
 * fromJson collects fields by name into nullable locals, then builds the value, and toJson writes
 * currency, then amount.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyFragmentImpl_ResponseAdapter {
  /**
   * Reads the fragment's fields from the enclosing object, which the caller opens and closes.
   */
  object CurrencyFragment : Adapter<works.temper.core.apollo.fragment.CurrencyFragment> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering the
     * list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.CurrencyFragment {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        // A field seen twice keeps its last value, and the loop ends at the first result that is
        // neither 0 nor 1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the response leaves its local null, and !! then throws
      // NullPointerException instead of building a partial value.
      return works.temper.core.apollo.fragment.CurrencyFragment(
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: works.temper.core.apollo.fragment.CurrencyFragment) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
