/*
 * Handles a click by branching on useCase: the submit case passes the text of an
 * AddTellaDorCodeFragment's code field to submitTellaDorCode, and every other value treats the
 * host as a TellaDorThankYouFragment, reports the profile update and closes the flow.
 */
package works.temper.userscreens.ui.tellaDor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import base.RightToWorkHostFragment
import kotlinx.coroutines.launch

class TellaDorClickListener(
    val host: RightToWorkHostFragment,
    val useCase: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (useCase) {
            USE_CASE_SUBMIT_RIGHT_TO_WORK_CODE -> {
                // The host must match the use case, because a different fragment type makes this
                // cast throw.
                val fragment = host as AddTellaDorCodeFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding!!
                with(viewModel) {
                    submitTellaDorCode((binding.codeInput as TextInputEditText).text.toString())
                }
            }

            else -> {
                val fragment = host as TellaDorThankYouFragment
                // The coroutine is tied to the view lifecycle, so the work is cancelled if the
                // view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.completeProfileUpdatesListener.profileWasUpdated()
                    // Pops the right-to-work screens, up to and including the first.
                    TellaDorRequiredFragment.close(fragment)
                }
            }
        }
    }

    companion object {
        const val USE_CASE_SUBMIT_RIGHT_TO_WORK_CODE = 0
        const val USE_CASE_NAVIGATE_TO_COMPLETE_PROFILE = 1
    }
}
