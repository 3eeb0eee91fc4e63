// Stand-in for the feedback SDK's dialog button listener (not served): the no-connection dialog's
// button opens the device's network settings. The number is the SDK's index of the listener; the
// activity's is 0.
package feedback

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class DialogButtonListener(private val activity: Activity, private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
}
