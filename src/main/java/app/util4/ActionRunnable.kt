/*
 * Runs one of several deferred actions, chosen by an integer code, on an untyped target, so a
 * single Runnable class can be posted for many kinds of callback. The constructor only stores the
 * target and the code. run() then casts the target to the type that code expects, so a mismatched
 * pair throws ClassCastException when it runs, not when it is built.
 */
package app.util4

import app.task.util.DeferredTask
import com.google.android.material.textfield.TextInputLayout
import concurrent.CountdownFuture
import consent.BannerAction
import support.HandleOwner
import support.HandleProcessor
import textfield.DropdownDelegate
import textfield.ToggleDelegate

class ActionRunnable(target: Any, action: Int) : Runnable {
    val target: Any
    val action: Int

    init {
        this.action = action
        this.target = target
    }

    override fun run() {
        // Codes 0 to 9 each expect one fixed target type; any other value, negatives included,
        // falls to the last branch.
        when (action) {
            0 -> {
                (target as PendingAction).perform(target)
            }

            1 -> {
                GeoCompanion.refresh(target as GeoCompanion)
            }

            2 -> {
                (target as DeferredTask).execute()
            }

            3 -> {
                (target as ToggleDelegate).applyState(true)
            }

            // Reads the popup's visibility once, then both passes it on and stores it in
            // popupShowing, so the two see the same value.
            4 -> {
                val delegate = target as DropdownDelegate
                val isVisible = delegate.autoCompleteView.isPopupShowing
                delegate.updatePopupState(isVisible)
                delegate.popupShowing = isVisible
            }

            5 -> {
                (target as TextInputLayout).g.requestLayout()
            }

            6 -> {
                HandleProcessor.process((target as HandleOwner).handle)
            }

            // Lowers the pending count under the future's lock and ignores runs after it finished.
            // Starting from 2, two runs give 1 then 0, and the second completes it; a run starting
            // at 0 drops it to -1 and fails it.
            7 -> {
                val future = target as CountdownFuture
                synchronized(future.lock) {
                    if (!future.finished) {
                        future.pendingCount--
                        if (future.pendingCount == 0L) {
                            future.complete()
                        } else if (future.pendingCount < 0) {
                            future.fail(IllegalStateException())
                        }
                    }
                }
            }

            8 -> {
                (target as com.usercentrics.sdk.ui.banner.b_2).a(BannerAction.SCHEDULED, null)
            }

            9 -> {
                (target as com.usercentrics.sdk.ui.components.b_2).h()
            }

            else -> {
                // location[1] is the on-screen y coordinate, passed with the height to
                // onExpandedListener.
                val card = target as com.usercentrics.sdk.ui.components.cards.a_2
                val location = IntArray(2)
                card.getLocationOnScreen(location)
                card.onExpandedListener.invoke(location[1], card.getHeight())
            }
        }
    }
}
