/*
 * Pairs a response __typename with the PlanningMatchFragment for one application awaiting payment.
 * toString uses the plural list-field label.
 */
package app.graphql

import app.graphql.fragments.PlanningMatchFragment

data class ShiftsApplicationWaitingForPayment(
    val __typename: String,
    val planningMatchFragment: PlanningMatchFragment
) {
    override fun toString() =
        "ShiftsApplicationsWaitingForPayment(__typename=$__typename, planningMatchFragment=$planningMatchFragment)"
}
