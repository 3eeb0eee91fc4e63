/*
 * Describes one GraphQL query that sends a deposit id and gets back either a payment link or a
 * payment error message. The Apollo runtime identifies and sends the operation through id, name
 * and document. It writes deposit_id through serializeVariables, then parses the JSON reply into
 * Data using adapter and the selection tree from rootField. Data mirrors the query's shape, with
 * one nested class for each selected object or fragment.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.GetPaymentLinkQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetPaymentLinkQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetPaymentLinkQuerySelections

data class GetPaymentLinkQuery(
  val deposit_id: String
) : Query<GetPaymentLinkQuery.Data> {
  data class Data(
    val getPaymentLink: GetPaymentLink
  ) : Query.Data
  /**
   * Each inline fragment maps to its own nullable field, because link is selected only on Payment
   * and message only on PaymentError. A caller should check which field is non-null, or read
   * __typename, before using the result.
   */
  data class GetPaymentLink(
    val __typename: String,
    val onPayment: OnPayment?,
    val onPaymentError: OnPaymentError?
  )
  data class OnPayment(
    val link: String
  )
  data class OnPaymentError(
    val message: String
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes deposit_id as a JSON string. The document declares it as
    // HashID!, so the String must be a value the server accepts for that scalar.
    GetPaymentLinkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPaymentLinkQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the key "data", matching the
   * top-level key of a GraphQL JSON response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", works.temper.core.apollo.type.Query.type)
      .selections(GetPaymentLinkQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "04013c4a6f256c4a54e7d03e35ead6e68928fbc8b9bab4b2e50d7817af99021b"

    const val OPERATION_NAME: String = "getPaymentLink"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query getPaymentLink($deposit_id: HashID!) {
     *   getPaymentLink(deposit_id: $deposit_id) {
     *     __typename
     *     ... on Payment {
     *       link
     *     }
     *     ... on PaymentError {
     *       message
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "query getPaymentLink(\$deposit_id: HashID!) { getPaymentLink(deposit_id: \$deposit_id) { __typename ... on Payment { link } ... on PaymentError { message } } }"
  }
}
