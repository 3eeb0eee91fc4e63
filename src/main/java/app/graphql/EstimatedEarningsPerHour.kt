/*
 * Pairs a type-name string with a MoneyFragment, and toString prints the name as __typename and
 * the fragment through its own toString.
 */
package app.graphql

import app.graphql.fragments.MoneyFragment

data class EstimatedEarningsPerHour(
    val typename: String,
    val moneyFragment: MoneyFragment,
) {
    override fun toString(): String =
        "Estimated_earnings_per_hour(__typename=$typename, moneyFragment=$moneyFragment)"
}
