/*
 * Reads and writes the data of a response whose single root field, getPaymentLink, is a payment
 * result handled by PaymentResultAdapter. The result object is wrapped with obj(true), which
 * buffers it so PaymentResultAdapter can rewind and read it again for each matching type.
 */
package app.graphql.adapters

import app.graphql.GetPaymentLinkData
import app.graphql.PaymentLink
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetPaymentLinkAdapter : Adapter<GetPaymentLinkData> {
  val RESPONSE_NAMES: List<String> = listOf("getPaymentLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentLinkData {
    var getPaymentLink: PaymentLink? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getPaymentLink = PaymentResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null getPaymentLink throws NullPointerException here; only the inner branches
    // of the result may be null.
    return GetPaymentLinkData(getPaymentLink!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentLinkData) {
    writer.name("getPaymentLink")
    PaymentResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.getPaymentLink)
  }
}
