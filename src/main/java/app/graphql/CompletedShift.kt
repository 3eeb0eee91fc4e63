/*
 * Pairs a result's __typename with its PlanningMatchFragment fields, so one entry keeps both its
 * type name and its match data.
 */
package app.graphql

import app.graphql.fragments.PlanningMatchFragment

data class CompletedShift(
  val typename: String,
  val planningMatchFragment: PlanningMatchFragment
) {
  override fun toString(): String = "Data1(__typename=$typename," +
      " planningMatchFragment=$planningMatchFragment)"
}
