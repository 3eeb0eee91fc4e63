// Stand-in for an internal Intercom SDK screen (io.intercom.android.sdk.helpcenter.search) that the
// code's merged click dispatcher names; nothing here starts it, and its clicks do nothing.
package io.intercom.android.sdk.helpcenter.search

import android.app.Activity
import android.view.View
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding

class IntercomArticleSearchActivity : Activity() {
    companion object {
        @JvmStatic
        fun n(activity: IntercomArticleSearchActivity, view: View) {}

        @JvmStatic
        fun o(binding: IntercomActivityArticleSearchBinding, view: View) {}
    }
}
