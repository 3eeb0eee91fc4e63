/*
 * Wraps the updatePhoneNumber result as the OperationData of one reply.
 */
package app.graphql

import graphql.OperationData

data class UpdatePhoneNumberData(
  val updatePhoneNumber: UpdatePhoneNumber
) : OperationData {
  override fun toString(): String = "Data(updatePhoneNumber=$updatePhoneNumber)"
}
