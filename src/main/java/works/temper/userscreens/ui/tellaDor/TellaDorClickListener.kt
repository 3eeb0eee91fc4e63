package works.temper.userscreens.ui.tellaDor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import common.RightToWorkHostFragment
import kotlinx.coroutines.launch
import support.findNavController
import works.temper.userscreens.R

/**
 * Handles clicks for two screens; host must be the fragment type that matches useCase, or the cast
 * throws.
 */
class TellaDorClickListener(
    val host: RightToWorkHostFragment,
    val useCase: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (useCase) {
            USE_CASE_SUBMIT_RIGHT_TO_WORK_CODE -> {
                val fragment = host as AddTellaDorCodeFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding!!
                with(viewModel) {
                    submitTellaDorCode((binding.codeInput as TextInputEditText).text.toString())
                }
            }

            else -> {
                val fragment = host as TellaDorThankYouFragment
                // Scoped to the view lifecycle, so navigation is dropped if the view is destroyed
                // before completion.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.completeProfileUpdatesListener.awaitCompletion()
                    // Pops the back stack up to and including the given destination.
                    fragment.findNavController().popBackStack(R.id.tellaDorNavigation, true)
                }
            }
        }
    }

    companion object {
        const val USE_CASE_SUBMIT_RIGHT_TO_WORK_CODE = 0
        const val USE_CASE_NAVIGATE_TO_COMPLETE_PROFILE = 1
    }
}
