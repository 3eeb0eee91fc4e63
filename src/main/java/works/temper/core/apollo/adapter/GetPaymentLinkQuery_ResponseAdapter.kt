/*
 * Converts the JSON response of GetPaymentLinkQuery into its model classes and back. Data reads
 * the getPaymentLink field through GetPaymentLink wrapped with obj(true), which buffers that
 * object so it can be read more than once. GetPaymentLink reads __typename first. It then rewinds
 * and hands the same object to OnPayment or OnPaymentError, depending on which type the typename
 * matches. Each of those two adapters reads one string field, and on writing they place that field
 * in the same flat object after __typename.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.GetPaymentLinkQuery

object GetPaymentLinkQuery_ResponseAdapter {

  // This is the code that handles deserialization and parsing the GraphQL response.

  // Data adapter and it's serialization and deserialization logic
  object Data : Adapter<GetPaymentLinkQuery.Data> {
    /**
     * Fields are matched by their index in this list, so 0 in the when below means getPaymentLink
     * and any other result ends the loop.
     */
    val RESPONSE_NAMES = listOf("getPaymentLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentLinkQuery.Data {
      var _getPaymentLink: GetPaymentLinkQuery.GetPaymentLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) builds a buffered object adapter, which is what allows
          // GetPaymentLink.fromJson to call reader.rewind() on this nested object.
          0 -> _getPaymentLink = GetPaymentLink.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getPaymentLink never appeared, the !! throws a NullPointerException instead of
      // returning a partial Data.
      return GetPaymentLinkQuery.Data(
        getPaymentLink = _getPaymentLink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentLinkQuery.Data) {
      writer.name("getPaymentLink")
      GetPaymentLink.obj(true).toJson(writer, customScalarAdapters, value.getPaymentLink)
    }
  }

  // GetPaymentLink adapter and it's serialization and deserialization logic
  object GetPaymentLink : Adapter<GetPaymentLinkQuery.GetPaymentLink> {
    /**
     * Only __typename is matched in this first pass; link and message are read after the rewind by
     * the fragment adapters.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentLinkQuery.GetPaymentLink {
      var _typename: String? = null
      var _onPayment: GetPaymentLinkQuery.OnPayment? = null
      var _onPaymentError: GetPaymentLinkQuery.OnPaymentError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no fragment can be chosen, so check throws an IllegalStateException
      // with this message.
      check(_typename != null) {
        "__typename was not found"
      }
      
      
      // The typename is tested against the set {"Payment"}, and on a match the reader goes back to
      // the start of the buffered object for OnPayment. Example:
      // {"__typename":"Payment","link":"x"} gives onPayment with link "x" and leaves
      // onPaymentError null.
      if (possibleTypes("Payment").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {      reader.rewind()
        _onPayment = OnPayment.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if rather than an else-if, so each matching fragment is filled. With
      // typename "PaymentError", only this branch runs and onPayment stays null.
      if (possibleTypes("PaymentError").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {      reader.rewind()
        _onPaymentError = OnPaymentError.fromJson(reader, customScalarAdapters)
      }

      return GetPaymentLinkQuery.GetPaymentLink(
        __typename = _typename,
        onPayment = _onPayment,
        onPaymentError = _onPaymentError
      )
    }

    /**
     * Fragment fields go into the same object right after __typename, not into nested objects, so
     * a Payment is written as one flat object holding __typename and link.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentLinkQuery.GetPaymentLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // conditionally serializes if onPayment is not null
      value.onPayment?.let { OnPayment.toJson(writer, customScalarAdapters, it) }
      // conditionally serializes if onPaymentError is not null
      value.onPaymentError?.let { OnPaymentError.toJson(writer, customScalarAdapters, it) }
    }
  }

  // OnPayment adapter and it's serialization and deserialization logic
  object OnPayment : Adapter<GetPaymentLinkQuery.OnPayment> {
    val RESPONSE_NAMES = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentLinkQuery.OnPayment {
      var _link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing link makes the !! throw a NullPointerException, because OnPayment requires it.
      return GetPaymentLinkQuery.OnPayment(
        link = _link!!
      )
    }

    /**
     * Writes only the name and value, with no braces, because GetPaymentLink.toJson calls this
     * inside its own open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentLinkQuery.OnPayment) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  // OnPaymentError adapter and it's serialization and deserialization logic
  object OnPaymentError : Adapter<GetPaymentLinkQuery.OnPaymentError> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentLinkQuery.OnPaymentError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in OnPayment, message must be present or the !! throws.
      return GetPaymentLinkQuery.OnPaymentError(
        message = _message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentLinkQuery.OnPaymentError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
