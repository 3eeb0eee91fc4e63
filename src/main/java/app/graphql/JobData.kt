/*
 * Wraps the job result as the OperationData of one reply.
 */
package app.graphql

import graphql.OperationData

data class JobData(
  val job: Job2
) : OperationData {
  override fun toString(): String = "Data(job=$job)"
}
