package app.splash

import android.animation.ValueAnimator
import works.temper.designsystem.xml.splash.SplashView

/** Moves a splash sheet with its animator: kind 0 the bottom sheet, any other kind the background. */
class SplashUpdateListener(private val view: SplashView, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val y = animation.animatedValue as Float
        if (kind == 0) view.bottomSheetView.y = y else view.backgroundView.y = y
    }
}
