/*
 * Turns a select-substitute screen's events into actions on its fragment: opening the applicants
 * screen with the match, user and chosen applicant index, sharing a link through the system
 * chooser, or stepping back. Collect it only while the fragment is attached, since each branch
 * uses its nav controller or starts an activity from it.
 */
package collectors

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.substitution.ActionSelectSubstituteFragmentToSubstituteApplicantsFragment
import app.substitution.NavigateToSubstituteApplicantsScreen
import app.substitution.Share
import kotlinx.coroutines.flow.FlowCollector
import substitute.ClearSelectedApplicant
import work.temper.navigation.params.ShiftSubstitutionApplicantsParams
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteFragment

/**
 * Carries out a screen's navigation events; classId names the screen (23: select a substitute).
 */
class FlowEventCollector(private val fragment: SelectSubstituteFragment, private val classId: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The when has no else branch, so any other value is dropped silently.
        when (value) {
            is NavigateToSubstituteApplicantsScreen -> fragment.findNavController().navigate(
                ActionSelectSubstituteFragmentToSubstituteApplicantsFragment(
                    ShiftSubstitutionApplicantsParams(value.matchId, value.userUuid, value.selectedApplicationIndex)
                )
            )
            is Share -> fragment.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value.link), null)
            )
            // Matched by equality with the single object; it pops this screen off the back stack.
            ClearSelectedApplicant -> fragment.findNavController().navigateUp()
        }
    }
}
