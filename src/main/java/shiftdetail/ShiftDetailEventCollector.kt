/*
 * Turns values from the shift details' flows into actions on the fragment. With kind 0 it handles
 * navigation values: going back, opening the substitution graph with a match id and share link, or
 * showing a confirmation dialog whose answer goes to SubstitutionCancelListener. With any other
 * kind it shows a short toast about the withdrawal. Each instance serves one flow, fixed by kind.
 */
package shiftdetail

import android.widget.Toast
import androidx.core.os.bundleOf
import app.http.FragmentNavigation
import app.navigation.Destination
import app.navigation.NavActions
import kotlinx.coroutines.flow.FlowCollector
import shift.model.ShiftDetailSubstituteActionUIModel
import shiftdetail.ui.NavigateBack
import shiftdetail.ui.ShiftDetailsLoaded
import shiftdetail.ui.SubstitutionCanceled
import work.temper.navigation.params.ShiftSubstitutionPrams
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.shiftdetail.ui.shiftdetail.SubstitutionCancelListener

/**
 * Collects the shift details' flows on [fragment]: [kind] 0 its view model's navigation events
 * (back, a substitution request's applicants, the confirmation to withdraw that request), 1 its
 * one-off events (whether the request was withdrawn).
 */
class ShiftDetailEventCollector(private val fragment: ShiftDetailFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Only kind 0 is special, so every other number is read as the one-off flow. There,
        // SubstitutionCanceled shows the success text and any other value,
        // SubstitutionCancelFailed included, shows the failure text.
        when (kind) {
            // Navigation values that match no branch are dropped, since this when has no else.
            0 -> when (value) {
                NavigateBack -> NavActions.navigateBack(FragmentNavigation.navController(fragment))
                // The request's applicants, in the substitution screens, with the link to share it.
                is SubstitutionRequested -> {
                    // The link is read from the UI state at the moment of the event. If that state
                    // is not ShiftDetailsLoaded or holds no substitute action model, the link is
                    // null; with several such models, the first one wins.
                    val link = (fragment.viewModel.uiState.value as? ShiftDetailsLoaded)?.uiModels
                        ?.filterIsInstance<ShiftDetailSubstituteActionUIModel>()?.firstOrNull()?.sharableShiftLink
                    // A null assignmentId falls back to the fragment's matchId, and the params
                    // travel under Destination.PARAMS.
                    FragmentNavigation.navController(fragment).navigate(
                        R.id.substitution_nav_graph,
                        bundleOf(Destination.PARAMS to ShiftSubstitutionPrams(value.assignmentId ?: fragment.matchId, link)),
                    )
                }
                is CancelSubstitution -> BasicDialogFragment.create(
                    BasicDialogFragment.DialogData(
                        fragment.getString(R.string.cancel_substitution_request_confirmation),
                        positiveBtnTextRes = R.string.yes,
                        negativeBtnTextRes = R.string.no,
                    ),
                    SubstitutionCancelListener(fragment, value.assignmentId),
                ).show(fragment.childFragmentManager, "BasicDialogFragment")
            }
            else -> Toast.makeText(
                fragment.requireContext(),
                if (value == SubstitutionCanceled) R.string.substitution_request_cancelled else R.string.substitution_request_cancel_failed,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
