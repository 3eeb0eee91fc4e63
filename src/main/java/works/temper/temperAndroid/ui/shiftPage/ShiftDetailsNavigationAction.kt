/*
 * Closed set of navigation targets the shift details screen can request: singleton objects where
 * no data is needed, data classes carrying a destination's inputs, so a `when` over it can be
 * exhaustive.
 */
package works.temper.temperAndroid.ui.shiftPage

import java.time.OffsetDateTime
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.shiftdetail.ui.checkout.models.ShiftCheckoutData

sealed class ShiftDetailsNavigationAction {
    object CheckoutOptionsDialog : ShiftDetailsNavigationAction()

    /**
     * Carries the shift's job title and planned start time to the email client target.
     */
    data class EmailClient(val jobTitle: String, val plannedStartTime: OffsetDateTime) : ShiftDetailsNavigationAction()
    object MissingPaymentInformationWebView : ShiftDetailsNavigationAction()

    object MissingPaymentInformationDialog : ShiftDetailsNavigationAction()

    data class NativeCheckoutFlow(val checkoutData: ShiftCheckoutData) : ShiftDetailsNavigationAction()
    data class NoShowReport(val shiftBriefOverview: ShiftBriefOverview) : ShiftDetailsNavigationAction()
}
