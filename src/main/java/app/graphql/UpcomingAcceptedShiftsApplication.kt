/*
 * Pairs a __typename with the PlanningMatchFragment for one upcoming accepted application.
 */
package app.graphql

import app.graphql.fragments.PlanningMatchFragment

data class UpcomingAcceptedShiftsApplication(
    val __typename: String,
    val planningMatchFragment: PlanningMatchFragment
)
