/*
 * Defines the getWaitingForPaymentShifts operation for Apollo, which takes no variables.
 * WaitingForPaymentsAdapter parses the response into ShiftsWaitingForPaymentData. Its fragments
 * are the same as those of the upcoming-shifts query, and only the root field differs.
 */
package app.graphql

import app.graphql.adapters.WaitingForPaymentsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class WaitingForPaymentShiftsQuery : com.apollographql.apollo3.api.Query<ShiftsWaitingForPaymentData> {
    override fun adapter(): Adapter<ShiftsWaitingForPaymentData> {
        return WaitingForPaymentsAdapter.obj(false)
    }

    /**
     * Nothing is written because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun id() = "2653f433afb9615ee5ee904a8c4726d811ebaa84bbcbc6e61f5179859add2384"

    /**
     * The selected fields must match what WaitingForPaymentsAdapter reads. The fragment text must
     * also define CurrencyFragment, because PlanningMatchFragment spreads it.
     */
    override fun document() = "query getWaitingForPaymentShifts { shiftsApplicationsWaitingForPayments { __typename ...PlanningMatchFragment } }  fragment CurrencyFragment on Currency { currency amount }  fragment PlanningMatchFragment on Match { id net_earnings_per_hour { __typename ...CurrencyFragment } status claimed_cancellation_fee_at substituted_by { contractor { name } } contractor { id name } shift { id starts_at ends_at job { category { name } client { id name photo } is_agency } } payment_state fine_state checkout_start checkout_end invoices { freelancer_invoice_group { amount_including_vat } } }"

    /**
     * Equality depends on class alone, since instances hold no state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode() = this::class.hashCode()

    override fun name() = "getWaitingForPaymentShifts"
}
