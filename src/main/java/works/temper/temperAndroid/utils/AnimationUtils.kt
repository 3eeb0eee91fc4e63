package works.temper.temperAndroid.utils

import android.view.View

/** Fades views in and out. */
object AnimationUtils {

    fun showViewWithFadeInAnimator(view: View, duration: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setListener(null)
    }

    /** The view is gone once the fade ends. */
    fun hideViewWithFadeOutAnimator(view: View, duration: Long) {
        view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = View.GONE }
    }
}
