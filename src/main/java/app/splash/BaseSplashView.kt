package app.splash

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame the splash animation is drawn in. */
abstract class BaseSplashView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr)
