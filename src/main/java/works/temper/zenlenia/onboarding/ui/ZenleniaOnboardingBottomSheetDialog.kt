/*
 * Shows the onboarding content as a bottom sheet whose whole view is a Compose host.
 */
package works.temper.zenlenia.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import bottomsheet.BaseBottomSheetDialogFragment

class ZenleniaOnboardingBottomSheetDialog : BaseBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogView = ComposeView(requireContext())
        dialogView.setContent {
            // dismissAllowingStateLoss lets the content close the sheet even after state has been
            // saved.
            ZenleniaOnboardingBottomSheetContent(
                dismiss = { dismissAllowingStateLoss() }
            )
        }
        return dialogView
    }

}
