/*
 * Holds the fined no-show matches. Both the list and each entry in it may be null.
 */
package app.graphql

import graphql.OperationData

data class NoShowMatchesData(
  val noShowMatchesWithFine: List<NoShowMatchesWithFine?>?
) : OperationData {
  override fun toString(): String = "Data(noShowMatchesWithFine=$noShowMatchesWithFine)"
}
