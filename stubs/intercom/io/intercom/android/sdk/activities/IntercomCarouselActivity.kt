// Stand-in for an internal Intercom SDK screen (io.intercom.android.sdk.activities) that the code's
// merged click dispatcher names; nothing here starts it, and its clicks do nothing.
package io.intercom.android.sdk.activities

import android.app.Activity
import android.view.View

class IntercomCarouselActivity : Activity() {
    companion object {
        @JvmStatic
        fun m(activity: IntercomCarouselActivity, view: View) {}
    }
}
