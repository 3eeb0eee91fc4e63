/*
 * Keeps, in a companion, the reader and writer for the message field of the PaymentError branch of
 * a payment result. PaymentResultAdapter calls them after rewinding a buffered result object. They
 * work on fields inside an object that is already open, and neither begin nor end one.
 */
package app.graphql.adapters

import app.graphql.OnPaymentError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class PaymentErrorAdapter : Adapter<OnPaymentError> {

  companion object {
    val RESPONSE_NAMES: List<String> = listOf("message")

    /**
     * Scans from the reader's current position until the loop stops matching; a missing message
     * throws NullPointerException on return.
     */
    fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPaymentError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnPaymentError(
          message = message!!,
      )
    }

    fun writeMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPaymentError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
