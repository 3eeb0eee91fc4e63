/*
 * Wraps the getPaymentLink result as the OperationData of one reply.
 */
package app.graphql

import graphql.OperationData

data class GetPaymentLinkData(
  val getPaymentLink: PaymentLink
) : OperationData {
  override fun toString(): String = "Data(getPaymentLink=$getPaymentLink)"
}
