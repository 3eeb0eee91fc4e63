// Stand-in for an internal Intercom SDK view (io.intercom.android.sdk.blocks) that the code's merged
// dispatchers name; with no conversations here it does nothing.
package io.intercom.android.sdk.blocks

import android.content.Context

class ConversationRatingCard {
    companion object {
        @JvmStatic
        fun a(card: ConversationRatingCard, context: Context) {}
    }
}
