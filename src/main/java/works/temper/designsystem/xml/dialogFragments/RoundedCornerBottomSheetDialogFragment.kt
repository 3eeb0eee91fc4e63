/*
 * Shows a bottom sheet dialog that opens stretched to full height. The sheet view is changed
 * inside a show listener; `changeBottomSheetBehaviorSettings` is the hook subclasses override to
 * change how it behaves.
 */
package works.temper.designsystem.xml.dialogFragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import works.temper.designsystem.R

open class RoundedCornerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * The same theme resource is passed to the `BottomSheetDialog` built in `onCreateDialog`.
     */
    override fun getTheme(): Int = R.style.RoundedCornerBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the sheet view is not found, the call returns null and the dialog shows with
            // default height and behaviour.
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.apply {
                    setupFullHeight(this)
                    BottomSheetBehavior.from(this)
                        .apply {
                            changeBottomSheetBehaviorSettings(this)
                        }
                }
        }
        return dialog
    }

    /**
     * By default the sheet opens expanded, and with `skipCollapsed` a downward drag dismisses it
     * instead of stopping at the collapsed height.
     */
    open fun changeBottomSheetBehaviorSettings(behaviour: BottomSheetBehavior<*>) {
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.skipCollapsed = true
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The params object is assigned back so the view requests a new layout with the changed
        // height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
