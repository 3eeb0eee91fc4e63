/*
 * Sends an activity result back to the fragment based on requestType. For 0, a true result
 * launches the camera. For 1, a non-null Uri is uploaded. For 2, a true result uploads the stored
 * camera Uri. Any other type passes the result, possibly null, to upload.
 */
package app.noshow.dispute

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import works.temper.noshow.ui.dispute.NoShowDisputeFragment

class DisputeResultCallback(
    private val fragment: NoShowDisputeFragment,
    private val requestType: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (requestType) {
            0 -> if (result as Boolean) fragment.launchCamera()
            1 -> if (result != null) fragment.uploadSupportingDocument(result as Uri)
            2 -> if (result as Boolean) {
                fragment.uploadSupportingDocument(fragment.pendingCameraUri)
                // Clearing after the upload stops a later result from sending the same Uri again.
                fragment.pendingCameraUri = null
            }
            else -> fragment.uploadSupportingDocument(result as Uri?)
        }
    }
}
