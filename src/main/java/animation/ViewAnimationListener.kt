package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends a view's animation: kind 2 (a fade-out) hides the view and makes it opaque again for its next showing. */
class ViewAnimationListener(private val view: View, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 2) {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}
