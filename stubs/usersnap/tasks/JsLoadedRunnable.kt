// Stand-in for the feedback SDK's task run once the page reports it is open (not served): the
// progress bar goes. The number is the SDK's index of the task; the activity's is 4.
package tasks

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import com.alvoto.usersnap_sdk.R

class JsLoadedRunnable(private val activity: Activity, private val index: Int) : Runnable {
    override fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
    }
}
