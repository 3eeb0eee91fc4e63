/*
 * Turns AppBarLayout scroll offsets into three states and hands each one to a subclass through
 * onStateChanged. Every offset event calls onStateChanged, even when the state is the same as on
 * the previous event. So subclasses that only care about transitions must compare states
 * themselves.
 */
package works.temper.quatavan.core.listeners

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        COLLAPSED, EXPANDED, IDLE
    }

    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                onStateChanged(appBarLayout, State.EXPANDED)
                mCurrentState =
                    State.EXPANDED
            }
            // An offset equal in size to the scroll range means fully collapsed; for example, -200
            // with a totalScrollRange of 200 gives 200 - 200 = 0.
            abs(verticalOffset) - appBarLayout.totalScrollRange == 0 -> {
                onStateChanged(appBarLayout, State.COLLAPSED)
                mCurrentState =
                    State.COLLAPSED
            }
            else -> {
                onStateChanged(appBarLayout, State.IDLE)
                mCurrentState =
                    State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)
}
