/*
 * Shows a bottom sheet dialog whose body is a Compose screen wrapped in the app theme. Callers
 * open it through the companion's show, which builds a new instance and attaches it to the given
 * fragment manager under a fixed tag.
 */
package works.temper.jobapplication.ui.siret

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.xml.dialogFragments.RoundedCornerBottomSheetDialogFragment
import works.temper.designsystem.xml.extensions.startBrowserActivity

class SiretNumberNotPublicFragment : RoundedCornerBottomSheetDialogFragment() {

    companion object {
        /**
         * Every instance is added under this same tag.
         */
        private const val TAG = "SiretNumberNotPublicFragment"

        /**
         * Creates a fresh instance on each call and passes it no arguments.
         */
        fun show(fragmentManager: FragmentManager) {
            SiretNumberNotPublicFragment().show(
                fragmentManager,
                TAG,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole sheet is drawn by Compose inside this view, so the inflater and container go
        // unused.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The close icon dismisses; the button opens the register in the browser and
                    // leaves the sheet showing.
                    SiretNumberNotPublicScreenContent(
                        closeButtonClick = { dismiss() },
                        openUrlButtonClick = { requireActivity().startBrowserActivity("https://statut-diffusion-sirene.insee.fr/") },
                    )
                }
            }
        }
    }
}
