/*
 * Builds a full-screen splash surface. It inflates a fixed layout into itself, looks up five child
 * views, sizes them from the whole-screen display metrics and gives each a solid-colour shape
 * background with its own corner rounding. All of this runs once in the initializer, so the sizes
 * and colours are set when the view is constructed. The companion helper turns optional per-corner
 * radii into the shape object used for every background, and a single radius overrides the
 * per-corner values.
 */
package works.temper.designsystem.xml.splash

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.splash.BaseSplashView
import app.splash.OnAnimationEndListener
import q8.a_2
import q8.e_2
import q8.g_2
import q8.i_2
import q8.k_2
import r2.h_2
import works.temper.designsystem.R

class SplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BaseSplashView(context, attrs, 0) {

    var onAnimationEndListener: OnAnimationEndListener? = null
    val initialAlpha = 1f
    val sheetHeight: Int
    val sheetWidth: Int
    val cornerRadius: Float
    val backgroundColor = h_2.c(context, R.color.splash_screen_bg)
    val accentColor = h_2.c(context, R.color.splash_screen_bg)
    val backgroundView: View
    val sheetView: View
    val secondSheetView: View
    val bottomSheetView: View
    val overlayView: View

    init {
        val sheetColor = h_2.c(context, R.color.primary)
        val secondSheetColor = h_2.c(context, R.color.primary_dark)
        val viewBackgroundColor = h_2.c(context, R.color.transparent)

        // Attaching to this view makes the inflated children its own, which the lookups below
        // depend on. Each lookup throws if the layout lacks that id, so the layout and these ids
        // must change together.
        LayoutInflater.from(context)
            .inflate(R.layout.default_splash_view, this, true)

        backgroundView = findViewById<View>(R.id.background_view)!!
        sheetView = findViewById<View>(R.id.sheet_view)!!
        secondSheetView = findViewById<View>(R.id.second_sheet_view)!!
        bottomSheetView = findViewById<View>(R.id.bottom_sheet_view)!!
        overlayView = findViewById<View>(R.id.white_overlay_view)!!

        // Clickable and focusable, so taps and focus land on the splash rather than on whatever
        // lies beneath it.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true

        // Get the status bar height
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // getIdentifier returns 0 when the platform has no such dimension, so the status bar
        // height then counts as 0.
        val statusHeight = if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }

        // Set the view background
        setBackgroundColor(viewBackgroundColor)

        // Set up the dimensions for the first sheet
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        // Sizes come from the whole-screen system metrics, not this view's measured size. On a
        // 1080×2400 screen the sheets are 1800 tall, sheetWidth is 648 and cornerRadius is 540.
        sheetHeight = (displayHeight * 0.75).toInt()
        sheetWidth = (displayWidth * 0.6).toInt()
        cornerRadius = displayWidth.toFloat() / 2f

        // Set up sheet views backgrounds
        backgroundView.background =
            createShapeDrawable(
                this,
                bottomRightRadius = 0f,
                bottomLeftRadius = 0f,
                fillColor = backgroundColor
            )

        // Shifting the first sheet down by a full screen height places it below its laid-out
        // position, so it starts out of view.
        sheetView.translationY = displayHeight.toFloat()
        // Reassigning the adjusted params is what applies the new size. The sheet spans the full
        // display width rather than sheetWidth, and it gets half its height as radius.
        sheetView.layoutParams = sheetView.layoutParams.apply {
            width = displayWidth
            height = sheetHeight
        }
        sheetView.background =
            createShapeDrawable(
                this,
                radius = (sheetHeight / 2).toFloat(),
                fillColor = sheetColor
            )

        secondSheetView.layoutParams = secondSheetView.layoutParams.apply {
            width = displayWidth
            height = sheetHeight
        }
        secondSheetView.background =
            createShapeDrawable(
                this,
                radius = (sheetHeight / 2).toFloat(),
                fillColor = secondSheetColor
            )

        // The bottom sheet is taller than the screen by the status bar height. Only its top two
        // corners are rounded, each by half the display width.
        bottomSheetView.layoutParams = bottomSheetView.layoutParams.apply {
            width = displayWidth
            height = displayHeight + statusHeight
        }
        bottomSheetView.background =
            createShapeDrawable(
                this,
                topRightRadius = cornerRadius,
                topLeftRadius = cornerRadius,
                fillColor = accentColor
            )
    }

    companion object {

        /**
         * Every corner starts at 0, and a non-null per-corner argument replaces it.
         */
        fun createShapeDrawable(
            view: SplashView,
            radius: Float? = null,
            topLeftRadius: Float? = null,
            topRightRadius: Float? = null,
            bottomLeftRadius: Float? = null,
            bottomRightRadius: Float? = null,
            fillColor: Int,
        ): g_2 {
            var topLeftCorner = a_2(0f)
            var topRightCorner = a_2(0f)
            var bottomLeftCorner = a_2(0f)
            var bottomRightCorner = a_2(0f)

            if (topLeftRadius != null)
                topLeftCorner = a_2(topLeftRadius)

            if (topRightRadius != null)
                topRightCorner = a_2(topRightRadius)

            if (bottomRightRadius != null)
                bottomRightCorner = a_2(bottomRightRadius)

            if (bottomLeftRadius != null)
                bottomLeftCorner = a_2(bottomLeftRadius)

            // A non-null radius is applied last and wins over all four per-corner values, e.g.
            // radius 900 with topLeftRadius 540 gives 900 everywhere.
            if (radius != null) {
                topLeftCorner = a_2(radius)
                topRightCorner = a_2(radius)
                bottomLeftCorner = a_2(radius)
                bottomRightCorner = a_2(radius)
            }

            // The corners go into e, f, g and h clockwise from top-left, so bottom-right comes
            // before bottom-left here.
            return g_2(
                k_2(0).apply {
                    this.a = i_2()
                    this.b = i_2()
                    this.c = i_2()
                    this.d = i_2()

                    this.e = topLeftCorner
                    this.f = topRightCorner
                    this.g = bottomRightCorner
                    this.h = bottomLeftCorner

                    this.i = e_2(0)
                    this.j = e_2(0)
                    this.k = e_2(0)
                    this.l = e_2(0)
                }
            ).apply {
                m(ColorStateList.valueOf(fillColor))
            }
        }
    }
}
