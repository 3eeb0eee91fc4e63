/*
 * Computes text ranges that run from an offset to a position one vertical step away, for moving
 * forward or backward through laid-out text. Both range methods follow the same path. They
 * validate the offset, round a value read from node into a vertical shift, and clamp the offset.
 * They then combine layoutResult queries into a target offset and pass it through findLineBoundary
 * before giving both ends to getRange. layoutResult and node are lateinit, so both must be
 * assigned before either range method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.core

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextBoundaryFinder(kind: Int) : TextSegmentIterator(kind) {
    lateinit var layoutResult: androidx.compose.ui.text.g_2
    lateinit var node: androidx.compose.ui.semantics.b_2
    companion object {
        @JvmField
        var sharedInstance: TextBoundaryFinder? = null

        @JvmField
        val rtlDirection: ResolvedTextDirection = ResolvedTextDirection.Rtl

        @JvmField
        val ltrDirection: ResolvedTextDirection = ResolvedTextDirection.Ltr
    }
    /**
     * When direction differs from layoutResult.j(curr), the result equals curr, because the same
     * call is made again; otherwise it is layoutResult.e(start, false) minus one.
     */
    fun findLineBoundary(start: Int, direction: ResolvedTextDirection): Int {
        val curr: Int = layoutResult.i(start)

        return if (direction != layoutResult.j(curr)) {
            layoutResult.i(start)
        } else {
            layoutResult.e(start, false) - 1
        }
    }
    override fun getNextBoundaryRange(offset: Int): IntArray? {
        // Check for a valid offset
        if (this.getText().length > 0) {
            // An offset at or past the end of the text yields null, so with length 10 an offset of
            // 10 has no next range.
            if (offset >= this.getText().length) {
                return null
            }
            val textFieldOffset: Int
            try {
                val middleOfLayout: Float = node.e().b()
                textFieldOffset = Math.round(middleOfLayout)
            } catch (e: IllegalStateException) { // node bounds are unavailable
                return null
            }
            // Negative offsets are clamped to 0, so offset -3 starts the range at 0.
            val offsetSafe = if (offset <= 0) 0 else offset
            val line: Int =
                layoutResult.f(offsetSafe)

            // Y position shifted down by the node offset from the current line's top
            val nextLineY: Float =
                layoutResult.b
                    .d(line) + textFieldOffset
            val nextLineOffset: Int
            nextLineOffset =
                if (nextLineY < layoutResult.b.d(layoutResult.b.f - 1)) {
                    layoutResult.b.c(nextLineY)
                } else {
                    layoutResult.b.f
                }
            return getRange(offsetSafe, findLineBoundary(nextLineOffset - 1, ltrDirection) + 1)
        }
        return null
    }

    override fun getPreviousBoundaryRange(offset: Int): IntArray? {
        // Check for a valid offset
        if (this.getText().length > 0) {
            if (offset <= 0) {
                return null
            }
            val textFieldOffset: Int
            try {
                val middleOfLayout: Float = node.e().b()
                textFieldOffset = Math.round(middleOfLayout)
            } catch (e: IllegalStateException) { // node bounds are unavailable
                return null
            }
            // Offsets past the end are clamped to the text length, so with length 10 an offset of
            // 15 becomes 10.
            val offsetSafe = if (this.getText().length <= offset) this.getText().length else offset
            val line: Int =
                layoutResult.f(offsetSafe)
            // Y position shifted up by the node offset from the current line's top
            val previousLineY: Float =
                layoutResult.b
                    .d(line) - textFieldOffset
            val previousLineOffset: Int
            previousLineOffset =
                if (previousLineY > 0.0f) {
                    layoutResult.b.c(previousLineY)
                } else {
                    0
                }
            val prevLineOffsetSafe = if (offsetSafe == this.getText().length && previousLineOffset < line) previousLineOffset + 1 else previousLineOffset

            return getRange(findLineBoundary(prevLineOffsetSafe, rtlDirection), offsetSafe)
        }
        return null
    }
}
