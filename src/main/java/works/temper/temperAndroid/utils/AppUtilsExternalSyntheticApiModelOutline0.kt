/*
 * Wraps platform constructors and accessors in static methods callable from Java: a
 * SplashScreenActivity's splash screen, a TypefaceSpan from a Typeface, and a NotificationChannel.
 * Each only forwards its arguments, and noOp does nothing. The wrapped types need newer API
 * levels, so callers must check the SDK version first.
 */
package works.temper.temperAndroid.utils

import android.app.NotificationChannel
import android.graphics.Typeface
import android.text.style.TypefaceSpan
import android.window.SplashScreen
import works.temper.temperAndroid.ui.splash.SplashScreenActivity

object AppUtilsExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun splashScreenOf(
        activity: SplashScreenActivity
    ): SplashScreen {
        return activity.splashScreen
    }

    @JvmStatic
    fun newTypefaceSpan(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }

    @JvmStatic
    fun newNotificationChannel(newChannelId: String, newChannelName: CharSequence, newChannelImportance: Int): NotificationChannel {
        return NotificationChannel(newChannelId, newChannelName, newChannelImportance)
    }

    @JvmStatic
    fun noOp() {
    }
}
