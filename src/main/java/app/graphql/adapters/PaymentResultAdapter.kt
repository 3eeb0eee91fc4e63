/*
 * Decodes a payment result whose concrete type is named by __typename. It first scans for
 * __typename, then checks the name against Payment and PaymentError, and for each match rewinds
 * and reads that branch's fields from the same object. The reader must be rewindable, which is why
 * GetPaymentLinkAdapter wraps this adapter with obj(true). toJson writes __typename, then the
 * fields of each non-null branch at the same object level.
 */
package app.graphql.adapters

import app.graphql.OnPayment
import app.graphql.OnPaymentError
import app.graphql.PaymentLink
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PaymentResultAdapter : Adapter<PaymentLink> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentLink {
    var __typename: String? = null
    var onPayment: OnPayment? = null

    var onPaymentError: OnPaymentError? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException with a message, not the
    // NullPointerException the other required fields give.
    __typename ?: throw IllegalStateException("__typename was not found")
    val adapterContext = customScalarAdapters.adapterContext
    if (possibleTypes("Payment").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
      // The name scan above may have gone past the branch's fields, so the reader is reset to the
      // object's start before each branch read.
      reader.rewind()
      onPayment = PaymentLinkAdapter.readLink(reader, customScalarAdapters)
    }
    if (possibleTypes("PaymentError").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
      reader.rewind()
      onPaymentError = PaymentErrorAdapter.readMessage(reader, customScalarAdapters)
    }
    // A __typename matching neither type gives both branches null, not an error. For example,
    // {"__typename":"Payment","link":"x"} yields onPayment with link "x" and onPaymentError null.
    return PaymentLink(
        __typename = __typename,
        onPayment = onPayment,
        onPaymentError = onPaymentError,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentLink) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.onPayment?.let { PaymentLinkAdapter.writeLink(writer, customScalarAdapters, it) }
    value.onPaymentError?.let { PaymentErrorAdapter.writeMessage(writer, customScalarAdapters, it) }
  }
}
