/*
 * Turns screen events from the shifts overview into side effects on ShiftsOverviewFragment: either
 * a review prompt or a navigation to another destination. Every navigation branch gets the
 * fragment's NavController, wraps the event's fields in a params object and navigates with the
 * matching direction. The fragment must therefore be attached to a navigation host when events
 * arrive. A value matching no branch does nothing.
 */
package works.temper.quatavan.planning.ui.shifts

import androidx.lifecycle.lifecycleScope
import app.ui.base.NavigateToSelsaDex
import app.ui.base.OpenLegacyShiftDetailsScreen
import app.ui.base.OpenNewShiftDetailsScreen
import app.ui.base.OpenNoShowDisputeFlow
import app.ui.base.OpenNoShowFlow
import app.ui.base.OpenPayTheFineFlow
import app.ui.base.OpenShiftDetailsV2Screen
import app.ui.base.ReviewPromptRequest
import app.ui.base.ScreenStateBase
import app.navigation.LegacyShiftDetailsNavigation
import app.navigation.NewShiftDetailsNavigation
import app.navigation.PastShiftsNavigation
import app.navigation.PayFineNavigation
import app.navigation.ShiftDetailsNavigation
import app.navigation.WebViewNavigation
import app.navigation.navigateTo as navigateAction
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import work.temper.navigation.params.SelsaDexParams
import work.temper.navigation.params.PayFineParams
import work.temper.navigation.params.ShiftDetailsParams
import work.temper.navigation.params.WebViewParams

class ShiftsOverviewEventCollector(
    val fragment: ShiftsOverviewFragment,
) : FlowCollector<ScreenStateBase> {
    override suspend fun emit(value: ScreenStateBase) {
        when (value) {
            ReviewPromptRequest -> {
                // The prompt is launched rather than awaited, so emit returns at once. The job
                // runs in the view lifecycle scope and is cancelled with the fragment's view, and
                // reading viewLifecycleOwner requires that view to exist.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.showReviewPrompt()
                }
            }
            is OpenNoShowDisputeFlow -> {
                val navController = fragment.findNavController()
                val matchId = value.matchId
                val shiftId = value.shiftId
                // A dispute reuses the same shift-details destination as
                // OpenNewShiftDetailsScreen, built from the match and shift ids.
                val direction = ShiftDetailsNavigation(ShiftDetailsParams(matchId, shiftId))
                navController.navigateAction(direction)
            }
            is OpenNoShowFlow -> {
                val url = value.url
                val navController = fragment.findNavController()
                url.let { url ->
                    val params = WebViewParams("", (WebViewParams.LoadType.Url(url)))
                    val direction = WebViewNavigation(params)
                    navController.navigateAction(direction)
                }
            }
            is OpenPayTheFineFlow -> {
                val navController = fragment.findNavController()
                // The fields go in positionally as client name, date string and match id.
                // Reordering them changes which PayFineParams property each one fills.
                val direction = PayFineNavigation(PayFineParams(value.clientName, value.dateAsString, value.matchId))
                navController.navigateAction(direction)
            }
            is NavigateToSelsaDex -> {
                val navController = fragment.findNavController()
                // Only the shift type is carried over, into SelsaDexParams for the past-shifts
                // destination.
                val direction = PastShiftsNavigation(SelsaDexParams(value.shiftType))
                navController.navigateAction(direction)
            }
            is OpenLegacyShiftDetailsScreen -> {
                val navController = fragment.findNavController()
                val matchId = value.matchId
                val shiftId = value.shiftId
                // Three shift-details events map to three directions. Legacy goes to
                // LegacyShiftDetailsNavigation, OpenNewShiftDetailsScreen goes to
                // ShiftDetailsNavigation, and OpenShiftDetailsV2Screen goes to
                // NewShiftDetailsNavigation.
                val direction = LegacyShiftDetailsNavigation(ShiftDetailsParams(matchId, shiftId))
                navController.navigateAction(direction)
            }
            is OpenNewShiftDetailsScreen -> {
                val navController = fragment.findNavController()
                val direction = ShiftDetailsNavigation(ShiftDetailsParams(value.matchId, value.shiftId))
                navController.navigateAction(direction)
            }
            is OpenShiftDetailsV2Screen -> {
                val navController = fragment.findNavController()
                val direction = NewShiftDetailsNavigation(ShiftDetailsParams(value.matchId, value.shiftId))
                navController.navigateAction(direction)
            }
        }
    }
}
