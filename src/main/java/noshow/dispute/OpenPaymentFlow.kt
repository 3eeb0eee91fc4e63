/*
 * A DisputeAction that passes a payment link on to the root view model's payment flow.
 */
package noshow.dispute

data class OpenPaymentFlow(
    val paymentLink: String
) : DisputeAction()
