/*
 * When run, applies a height cap and a gravity either to a view or to a layout state, depending on
 * a type fixed at construction.
 */
package app.consent.settings

import android.view.View
import android.widget.FrameLayout
import layout.LayoutState

/**
 * Type 0 limits a view's height and sets its gravity; any other type updates a [LayoutState].
 */
class LayoutRunnable(
    private val data: Any,
    private val maxHeight: Int,
    private val windowGravity: Int,
    private val type: Int = 0
) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                val view = this.data as View
                // Views at or below the cap are left untouched, so neither height nor gravity
                // changes then; the layout params must be FrameLayout.LayoutParams or the cast
                // throws.
                if (view.height > this@LayoutRunnable.maxHeight) {
                    view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
                        height = this@LayoutRunnable.maxHeight
                        gravity = this@LayoutRunnable.windowGravity
                    }
                }
            }
            else -> {
                val state: LayoutState = this.data as LayoutState
                // Records whether either field differed, so notifyChanged fires only on a real
                // change; for example, an equal max height with a new gravity still notifies once.
                var changed = false
                if (state.maxHeight != this@LayoutRunnable.maxHeight) {
                    state.maxHeight = this@LayoutRunnable.maxHeight
                    changed = true
                }
                if (state.gravity != this@LayoutRunnable.windowGravity) {
                    state.gravity = this@LayoutRunnable.windowGravity
                    changed = true
                }
                if (changed) {
                    state.notifyChanged()
                }
            }
        }
    }
}
