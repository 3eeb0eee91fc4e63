/*
 * Keeps, in a companion, the reader and writer for the link field of the Payment branch of a
 * payment result. PaymentResultAdapter calls them on the same buffered object that held
 * __typename. They neither open nor close an object, so the link pair sits beside __typename.
 */
package app.graphql.adapters

import app.graphql.OnPayment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class PaymentLinkAdapter : Adapter<OnPayment> {

  companion object {
    val RESPONSE_NAMES: List<String> = listOf("link")

    /**
     * A Payment object without link makes the !! below throw NullPointerException.
     */
    fun readLink(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPayment {
      var link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnPayment(
          link = link!!,
      )
    }

    fun writeLink(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPayment) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
