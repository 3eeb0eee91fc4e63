/*
 * Turns values emitted from a flow into screen actions on the report fragment, with the
 * constructor's kind choosing which action family is expected. Kind 0 handles dispute actions by
 * navigating to the dispute screen, finishing the flow or opening payment. Any other kind handles
 * shift brief contact actions by launching email, map or dialer intents.
 */
package noshow.dispute

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.findNavController
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenEmail
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenMap
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenPhoneCall
import works.temper.noshow.ui.report.NoShowReportFragment

/**
 * The kind value picks the same branch in emit for every value this instance receives.
 */
class ReportEventCollector(
    private val fragment: NoShowReportFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 expects DisputeAction values and any other kind expects ShiftBriefOverviewActions; a value of
        // the other type throws ClassCastException.
        if (kind == 0) {
            when (val action = value as DisputeAction) {
                is OpenDispute -> {
                    // The nav controller throws if the current destination does not define
                    // action_reportFragmentToDisputeFragment, so this only works while the report
                    // fragment is the current destination.
                    fragment.findNavController().navigate(DisputeNavAction(action.disputeParams))
                }
                CloseFlow -> {
                    fragment.rootViewModel.finishFlowWithoutResult()
                }
                is OpenPaymentFlow -> {
                    fragment.rootViewModel.openPaymentFlow(action.paymentLink)
                }
            }
        } else {
            when (val action = value as ShiftBriefOverviewActions) {
                is OpenEmail -> {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle
                        // that scheme.
                        data = Uri.parse("mailto:${action.email}")
                    }
                    try {
                        fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can handle the intent.
                    }
                }
                is OpenMap -> {
                    // Destructuring relies on OpenMap exposing component1 and component2 as
                    // latitude and longitude.
                    val (latitude, longitude) = action
                    // For latitude 52.1 and longitude 4.3 this gives geo:52.1,4.3?q=52.1,4.3; the
                    // q parameter repeats the point as a query, which map apps use to place a pin.
                    val gmmIntentUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
                }
                is OpenPhoneCall -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.phone}"))
                    try {
                        fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can handle the intent.
                    }
                }
            }
        }
    }
}
