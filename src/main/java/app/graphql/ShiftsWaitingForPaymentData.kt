/*
 * Response data for the waiting-for-payment query. Both the list and each entry in it may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class ShiftsWaitingForPaymentData(
    val shiftsApplicationsWaitingForPayments: List<ShiftsApplicationWaitingForPayment?>?
) : Query.Data {
    override fun toString() = "Data(shiftsApplicationsWaitingForPayments=$shiftsApplicationsWaitingForPayments)"
}
