/*
 * Describes the getPaymentLink query for one deposit. It writes the deposit id as a HashID
 * variable, supplies the query text with its id and name, and names GetPaymentLinkAdapter for the
 * reply. The document selects either a Payment with a link or a PaymentError with a message.
 */
package app.graphql

import app.graphql.adapters.GetPaymentLinkAdapter
import app.graphql.scalars.HashIdAdapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.core.OperationAdapter
import app.graphql.core.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class GetPaymentLinkQuery(
  val depositId: String
) : Query {
  override fun responseAdapter(): OperationAdapter<*> = Adapters.adapterOf(GetPaymentLinkAdapter,
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key is deposit_id, not the property name, because the document declares $deposit_id.
    writer.name("deposit_id")
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type)
        .toJson(writer, customScalarAdapters, depositId)
  }

  override fun operationId(): String =
      "04013c4a6f256c4a54e7d03e35ead6e68928fbc8b9bab4b2e50d7817af99021b"

  override fun document(): String =
      "query getPaymentLink(\$deposit_id: HashID!) { getPaymentLink(deposit_id: \$deposit_id) { __typename ... on Payment { link } ... on PaymentError { message } } }"

  override fun name(): String = "getPaymentLink"

  override fun toString(): String = "GetPaymentLinkQuery(deposit_id=$depositId)"
}
