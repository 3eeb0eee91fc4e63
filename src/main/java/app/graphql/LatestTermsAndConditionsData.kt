/*
 * Response data for the terms query, holding one non-null LatestTermsAndConditions object.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LatestTermsAndConditionsData(
    val latestTermsAndConditions: LatestTermsAndConditions
) : Query.Data {
    override fun toString() = "Data(latestTermsAndConditions=$latestTermsAndConditions)"
}
