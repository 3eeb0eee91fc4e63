/*
 * Reacts to a dialog being shown, branching on a mode fixed at construction. In mode 0 the held
 * object must be an AlertDialog: if its content panel carries a non-negative Int tag, a
 * LayoutRunnable is posted to cap the panel's first child at the display height divided by 1.25,
 * using the tag as gravity. In any other mode the shown dialog must be a BottomSheetDialog; its
 * sheet is stretched to match the parent and its behavior is stored on the held object, which must
 * be a BottomSheetController.
 */
package app.consent.settings

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import bottomsheet.BottomSheetController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(
    private val dialog: Any,
    private val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (this.mode) {
            // Every nonzero mode collapses to 1, so only zero versus nonzero matters.
            0 -> this@DialogShowListener.onShowListner(this.dialog, dialog, 0)
            else -> this@DialogShowListener.onShowListner(this.dialog, dialog, 1)
        }
    }

    /**
     * Mode 0 caps the height of the held alert dialog's content; any other mode
     * expands the shown bottom sheet to full height and hands its behavior to the held controller.
     */
    private fun onShowListner(dialog: Any?, `object`: Any?, mode: Int) {
        when (mode) {
            0 -> {
                val alertDialog = dialog as AlertDialog
                val alertDialogLayoutContainer = alertDialog.findViewById(R.id.contentPanel) as ViewGroup?
                val alertDialogLayoutContainerTag = alertDialogLayoutContainer?.tag
                // A missing panel, a missing tag or a non-Int tag leaves this null and skips the
                // cap.
                val windowGravity = if (alertDialogLayoutContainerTag is Int) alertDialogLayoutContainerTag else null

                if (windowGravity != null && windowGravity >= 0) {
                    val realDisplayHeight = Resources.getSystem().displayMetrics.heightPixels
                    // For example, a display 2000 pixels tall gives a cap of 1600 pixels.
                    val maxHeight = (realDisplayHeight / 1.25).toInt()
                    val childView = alertDialogLayoutContainer?.getChildAt(0)
                    childView?.let {
                        val runnable = LayoutRunnable(it, maxHeight, windowGravity)
                        it.post(runnable)
                    }
                }
            }
            else -> {
                val bottomSheetDialog = `object` as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet) as View?
                bottomSheet?.let { sheet ->
                    val currentDialog = dialog as BottomSheetController
                    val bottomSheetParams = sheet.layoutParams
                    bottomSheetParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    sheet.layoutParams = bottomSheetParams
                    currentDialog.behavior = BottomSheetBehavior.from(sheet)
                }
            }
        }
    }
}
