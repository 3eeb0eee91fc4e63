/*
 * Fetches a client's payment statistics from the API and turns the returned min/max range into
 * display text wrapped in PaymentStatistics.
 */
package com.caltatro.works.checkout.data

import paymentsapi.ClientPaymentsApi
import paymentsdto.ClientPaymentStatisticsResponse
import paymentsmodel.PaymentStatistics

class ClientPaymentsRepository(
    private val api: ClientPaymentsApi
) {
    suspend fun getClientPaymentStatistics(clientId: String): PaymentStatistics? {
        val response: ClientPaymentStatisticsResponse? = api.getPaymentStatistics(clientId = clientId)
        val rangeStr = response?.range?.let {
            // Equal bounds become one number, so min 20 and max 20 give "20", while min 10 and max
            // 30 give "10 - 30".
            if (it.min == it.max) {
                "${it.min}"
            } else {
                "${it.min} - ${it.max}"
            }
        }
        // A null response or a null range yields null instead of a model.
        return if(rangeStr != null) {
            PaymentStatistics(rangeStr)
        } else {
            null
        }
    }
}
