/*
 * Dispute event whose link the collector passes to openPaymentFlow.
 */
package app.noshow2

internal data class OpenPaymentFlow(val link: String): NoShowDisputeEvent()
