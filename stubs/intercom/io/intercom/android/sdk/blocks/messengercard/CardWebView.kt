// Stand-in for an internal Intercom SDK view (io.intercom.android.sdk.blocks.messengercard) that the
// code's merged dispatchers name; with no messenger cards here it does nothing.
package io.intercom.android.sdk.blocks.messengercard

import io.intercom.android.sdk.m5.data.IntercomEvent

class CardWebView {
    companion object {
        @JvmStatic
        fun a(view: CardWebView, event: IntercomEvent) {}
    }
}
