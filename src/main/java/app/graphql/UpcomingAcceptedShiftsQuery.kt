/*
 * Defines the getUpcomingAcceptedShifts operation for Apollo, which takes no variables. It
 * supplies the GraphQL text, an operation id, and the adapter that parses the response into
 * UpcomingAcceptedShiftsData. The document text must define both fragments, because
 * PlanningMatchFragment spreads CurrencyFragment inside net_earnings_per_hour.
 */
package app.graphql

import app.graphql.adapters.UpcomingAcceptedShiftsApplicationsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UpcomingAcceptedShiftsQuery : com.apollographql.apollo3.api.Query<UpcomingAcceptedShiftsData> {
    override fun adapter(): Adapter<UpcomingAcceptedShiftsData> {
        return UpcomingAcceptedShiftsApplicationsAdapter.obj(false)
    }

    /**
     * Nothing is written because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun id() = "591ead8a72f52ddef19348211c5cfa62047a9d08d9e7f6e1c0f45cd1b0c73ad0"

    /**
     * Fields requested here must stay in step with what UpcomingAcceptedShiftsApplicationsAdapter
     * reads. Adding or removing a field in one without the other breaks parsing.
     */
    override fun document() = "query getUpcomingAcceptedShifts { upcomingAcceptedShiftsApplications { __typename ...PlanningMatchFragment } }  fragment CurrencyFragment on Currency { currency amount }  fragment PlanningMatchFragment on Match { id net_earnings_per_hour { __typename ...CurrencyFragment } status claimed_cancellation_fee_at substituted_by { contractor { name } } contractor { id name } shift { id starts_at ends_at job { category { name } client { id name photo } is_agency } } payment_state fine_state checkout_start checkout_end invoices { freelancer_invoice_group { amount_including_vat } } }"

    /**
     * Equality depends on class alone, since instances hold no state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode() = this::class.hashCode()

    override fun name() = "getUpcomingAcceptedShifts"
}
