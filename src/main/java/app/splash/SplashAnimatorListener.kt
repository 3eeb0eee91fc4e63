package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import works.temper.designsystem.xml.splash.SplashView

/**
 * Ends a splash animation step: kind 4 (the exit fade) hides the splash; any other kind (the
 * opening slide) tells the splash's listener that it is done.
 */
class SplashAnimatorListener(private val view: SplashView, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 4) view.visibility = View.GONE else view.onAnimationEndListener?.onAnimationEnd()
    }
}
