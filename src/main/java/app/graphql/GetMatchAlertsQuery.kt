/*
 * Describes getMatchAlerts, a query whose b() writes nothing and whose result goes through the
 * adapter that a() builds from MatchAlertsAdapter. Its selection lists the ten MatchAlert fields
 * in snake_case.
 */
package app.graphql

import app.graphql.adapters.MatchAlertsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetMatchAlertsQuery : X5.y_2 {

    override fun name(): String {
        return "getMatchAlerts"
    }

    override fun d(): kotlin.String {
        return OPERATION_DOCUMENT
    }

    override fun c(): kotlin.String {
        return "c51ccb8497dcc57e79b3d645dc3806a571975db33e4018abf7142beb21fbac17"
    }

    override fun b(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This type does not define any variables
    }

    override fun a(): X5.t_2 {
        return X5.c_2.b(MatchAlertsAdapter, false)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The query holds no state, so every GetMatchAlertsQuery equals every other, and hashCode
        // returns the same class hash for all of them.
        return o != null && o.javaClass == javaClass
    }

    override fun hashCode(): Int {
        return GetMatchAlertsQuery::class.hashCode()
    }

    companion object {
        const val OPERATION_DOCUMENT =
            "query getMatchAlerts { matchAlerts { shift_id match_id background_image title start_date_time action_url action_title end_date_time category client_name } }"
    }
}
