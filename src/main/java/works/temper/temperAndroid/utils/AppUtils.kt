/*
 * Groups stateless helpers for screen metrics, progress dialogs, rounded drawables, connectivity
 * and GPS checks, top-aligned snackbars, vibration and the device locale tag. Several of them
 * reach system services through TemperApplication.getInstance(), so they rely on that instance
 * being available when called. showProgress hands back a dialog that is already showing and cannot
 * be cancelled by the user, so the caller must keep it and dismiss it.
 */
package works.temper.temperAndroid.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication

object AppUtils {

    /**
     * Read from the system Resources rather than an activity's, so these reflect the display
     * metrics and not a particular window's configuration.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels


    /**
     * Scales by the display density, e.g. 16dp at density 2.0 gives 32.0px; the result stays a
     * Float, so callers choose how to round it.
     */
    fun dpToPx(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when the platform has no such dimen, in which case the method
        // returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    fun showProgress(activity: Context, themeId : Int = R.style.Progress_Theme_White): Dialog {
        val dialog: Dialog = Dialog(activity, themeId )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background, the transparent decor view and the zero dim amount
        // below together leave only the dialog_progress layout visible, without darkening the
        // screen behind it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(R.layout.dialog_progress)
        // Back presses and outside touches cannot close it, so only an explicit dismiss on the
        // returned dialog removes it.
        dialog.setCancelable(false)

        val window: Window = dialog.window!!
        window.decorView.setBackgroundResource(android.R.color.transparent)
        window.setDimAmount(0.0f)

        dialog.show()
        return dialog
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a fresh View stands in so there is still a view to take a window
        // token from.
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * colorCode may be a colour string parsed by Color.parseColor (e.g. "#FF0000"), which throws
     * for text it cannot parse, or an ARGB Int used as is; for any other type no fill colour is
     * set.
     */
    fun createGradientDrawableForBackground(colorCode: Any, radius: Float): GradientDrawable {
        val drawable = GradientDrawable().apply {
            mutate()
            cornerRadius = radius//dimens
        }
        if (colorCode is String)
            drawable.setColor(Color.parseColor(colorCode as String?))

        if (colorCode is Int)
            drawable.setColor(colorCode as Int)
        return drawable
    }

    fun createGradientDrawableWithStroke(strokeColor: Int, strokeSize: Float, radius: Float): GradientDrawable {
        val drawable = GradientDrawable().apply {
            mutate()
            cornerRadius = radius//dimens
            // The stroke width is truncated to whole pixels, e.g. 2.7f becomes 2.
            setStroke((strokeSize).toInt(), strokeColor)
        }
        return drawable
    }

    fun checkConnection(): Boolean {
        val cm = TemperApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A null active network, as when there is no connection, gives false.
        return activeNetwork?.isConnected ?: false
    }


    fun checkLocationService(): Boolean {
        val manager = TemperApplication.getInstance()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts here, whereas GeoLocationUtils.isLocationEnabled also
        // accepts the network provider.
        val statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return statusOfGPS
    }

    fun createSnackBar(view: View, isNotchHas: Boolean, message: String, time: Int): Snackbar {
        val snackBar = Snackbar.make(view, message, time)
        val snackBarView: View = snackBar.view

        // The cast expects the snackbar's view to sit in a FrameLayout; TOP gravity moves it from
        // the bottom to the top of the screen.
        val params = snackBarView.layoutParams as FrameLayout.LayoutParams
        //set gravity to top
        params.gravity = Gravity.TOP

        if (isNotchHas) {
            val resources: Resources = TemperApplication.getInstance()!!.resources
            // The 40 is raw pixels, not dp, and pushes the content down at the top while the
            // darker background fills that strip.
            snackBarView.setPadding(0, 40, 0, 0)
            snackBarView.setBackgroundColor(resources.getColor(R.color.colorExtraLightBlack))
        }

        // Assigning the params back is what makes the gravity change take effect on the view.
        snackBarView.layoutParams = params
        return snackBar
    }

    fun vibrateDevice(context: Context, vibrateTime: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // API 26 and above use VibrationEffect at default amplitude; older versions use the
        // duration-only overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrateTime, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(vibrateTime)
        }
    }

    fun getDeviceLocal(): String {
        // Produces, e.g., "en-US"; when the locale has no country the result ends with the dash,
        // as in "en-".
        return Locale.getDefault().language + "-" + Locale.getDefault().country
    }


}
