/*
 * Holds a deposit's id string together with its DepositStatus value.
 */
package app.graphql

import works.temper.core.apollo.type.DepositStatus

data class Deposit(
  val depositId: String,
  val status: DepositStatus
) {
  override fun toString(): String = "Deposit(id=$depositId, status=$status)"
}
