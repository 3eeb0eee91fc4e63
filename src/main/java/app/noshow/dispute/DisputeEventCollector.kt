/*
 * Receives values collected from the dispute fragment's flows and turns each one into a side
 * effect. The kind fixed at construction decides how a value is read. A nonzero kind treats values
 * as contact actions and starts external apps through intents for email, maps or the dialer. Kind
 * 0 treats values as dispute actions. ClearErrorAction is handed to the root view model's back
 * handling, and OpenDisputeReview navigates to the review screen through ActionDisputeToReview.
 */
package app.noshow.dispute

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import works.temper.noshow.ui.NoShowDisputeRootViewModel
import works.temper.noshow.ui.dispute.NoShowDisputeFragment
import kotlinx.coroutines.flow.FlowCollector
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenEmail
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenMap
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenPhoneCall

class DisputeEventCollector(
    private val fragment: NoShowDisputeFragment,
    private val kind: Int
) : FlowCollector<Any> {
    /**
     * kind 0 expects DisputeAction values; any other kind expects ShiftBriefOverviewActions. A mismatched
     * value throws ClassCastException.
     */
    override suspend fun emit(value: Any) {
        if (kind != 0) {
            val action = value as ShiftBriefOverviewActions
            if (action is OpenEmail) {
                val intent = Intent("android.intent.action.SENDTO")
                // The address is appended as is, with no URI encoding.
                intent.setData(Uri.parse("mailto:" + action.email))
                // Catching ActivityNotFoundException keeps a device with no mail app from ending
                // collection with an exception.
                try {
                    this.fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can handle the intent.
                }
            } else if (action is OpenMap) {
                // The same coordinates go in both the path and the query, so lat 52.3 and lon 4.9
                // give "geo:52.3,4.9?q=52.3,4.9". This start has no catch, so
                // ActivityNotFoundException leaves emit.
                val lat = action.latitude
                val lon = action.longitude
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("geo:" + lat + ',' + lon + "?q=" + lat + ',' + lon)
                    )
                )
            } else if (action is OpenPhoneCall) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call and needs no call permission.
                    fragment.startActivity(
                        Intent(
                            "android.intent.action.DIAL",
                            Uri.parse("tel:" + action.phone)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can handle the intent.
                }
            }
        } else if (value as DisputeAction == ClearErrorAction) {
            // Back from the dispute form: the root closes the current screen.
            val rootViewModel =
                fragment.rootViewModelDelegate.value as NoShowDisputeRootViewModel
            rootViewModel.onBackPressed()
        } else {
            // Any dispute action other than ClearErrorAction is cast here, so another subtype
            // throws ClassCastException.
            val action = value as OpenDisputeReview
            // findNavController throws if the fragment is not hosted in a NavHostFragment.
            val navController = fragment.findNavController()
            navController.navigate(
                ActionDisputeToReview(
                    action.noShowDisputeReviewData,
                    action.shiftBriefOverview
                )
            )
        }
    }
}
