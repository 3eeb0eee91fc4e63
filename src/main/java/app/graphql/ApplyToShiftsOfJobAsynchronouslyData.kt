/*
 * Wraps the applyToShiftsOfJobAsynchronously result as the Mutation.Data that
 * PostApplyForShiftsOfJobAsyncMutation is declared to return.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class ApplyToShiftsOfJobAsynchronouslyData(
  val applyToShiftsOfJobAsynchronously: ApplyToShiftsOfJobAsynchronously
) : Mutation.Data {
  override fun toString(): String =
      "Data(applyToShiftsOfJobAsynchronously=$applyToShiftsOfJobAsynchronously)"
}
