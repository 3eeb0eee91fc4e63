package app.splash

/** Told when the splash animation has ended. */
fun interface OnAnimationEndListener {
    fun onAnimationEnd()
}
