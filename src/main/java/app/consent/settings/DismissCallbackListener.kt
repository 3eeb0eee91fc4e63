/*
 * Adapts a no-argument callback to a dialog dismiss listener, ignoring which dialog was dismissed.
 */
package app.consent.settings

import android.content.DialogInterface

class DismissCallbackListener(
    private val onDismissCallback: () -> Unit
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        onDismissCallback.invoke()
    }
}
