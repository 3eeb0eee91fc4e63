/*
 * Wraps the dordeLia result as the OperationData of one reply.
 */
package app.graphql

import graphql.OperationData

data class DordeLiaData(
  val dordeLia: DordeLia
) : OperationData {
  override fun toString(): String = "Data(dordeLia=$dordeLia)"
}
