package app.util

import androidx.compose.ui.text.input.d_2
import io.sentry.internal.debugmeta.c_2

/**
 * Undo history for text input values. Snapshot-based so edits don't
 * need inverse operations. Once the recorded text length passes
 * [maxLength], each new edit drops the oldest entry.
 */
class TextEditHistory {
    @JvmField
    var head: c_2? = null

    @JvmField
    var pending: c_2? = null

    @JvmField
    var length: Int = 0

    @JvmField
    var lastTimestamp: Long? = null

    @JvmField
    var changed: Boolean = false

    @JvmField
    val maxLength: Int = 100_000

    fun recordEdit(text: d_2) {
        changed = false
        val head_ = head
        // An identical value records nothing.
        if (text == head_?.f as d_2?) {
            return
        }
        // Same text: only the selection or composition changed, so update in place.
        if ((head?.f as d_2?)?.a?.d == text.a.d) {
            head?.f = text
            return
        }
        head = c_2(head_, text, 4)
        // Pending is dropped whenever a new entry is pushed.
        pending = null

        // length only grows, so once past maxLength every later edit drops one entry.
        length += text.a.d.length
        if (length > maxLength) {
            var trimmed = head ?: return
            // Stops at the second-oldest entry and unlinks the oldest; a single entry is kept.
            while (trimmed.e != null && (trimmed.e as c_2).e != null) {
                trimmed = trimmed.e as c_2
            }
            trimmed.e = null
        }
    }
}
