/*
 * Covers the layout's children with a white mask that has a clear circle cut out at its center, so
 * only the circle shows what lies beneath. The mask is painted once into a bitmap the size of the
 * view and cached. dispatchDraw composites it over the children, and onLayout drops the cache so
 * the next draw rebuilds it at the new size. The radius and an optional vertical fade come from
 * XML attributes.
 */
package works.temper.designsystem.overlays

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.RelativeLayout
import works.temper.designsystem.R
import works.temper.designsystem.xml.utils.ScreenHelper

class CircularOverlay : RelativeLayout {

    /**
     * Radius of the cut-out, passed through pxFromDp only when the bitmap is built; read from the
     * radius attribute, default 150.
     */
    var circleRadius = 150f
        private set
    private var showGradient: Boolean = true

    private var bitmap: Bitmap? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        setAttributedParams(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        setAttributedParams(attributeSet)
    }

    /**
     * Children are drawn first so that the mask ends up on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawBitmap(circularOverlay, 0f, 0f, null)
    }

    private fun setAttributedParams(attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CircularOverlay,
                0, 0
            ).apply {
                try {
                    showGradient = getBoolean(R.styleable.CircularOverlay_showGradient, true)
                    circleRadius = getFloat(R.styleable.CircularOverlay_radius, 150f)
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Builds the bitmap only when none is cached yet or onLayout has cleared it.
     */
    private val circularOverlay: Bitmap
        get() = bitmap ?: createWindowFrame()


    private fun createWindowFrame(): Bitmap {
        // createBitmap needs a width and height above zero, so this relies on layout having run
        // first.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap?.let {
            val canvas = Canvas(it)

            val outerRectangle = RectF(0f, 0f, width.toFloat(), height.toFloat())

            val rectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            rectanglePaint.color = Color.WHITE
            if (showGradient) {
                // Example for a 1000 px tall view: solid white down to y=150, fading to fully
                // clear at y=500, then solid white again from y=850. The gradient spans the whole
                // height, so MIRROR tiling never shows.
                rectanglePaint.shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    intArrayOf(Color.WHITE, Color.TRANSPARENT, Color.WHITE),
                    floatArrayOf(0.15f, 0.5f, 0.85f),
                    Shader.TileMode.MIRROR
                )
            }
            canvas.drawRect(outerRectangle, rectanglePaint)

            // SRC_OUT punches a transparent circular hole into the overlay
            val innerCircle = Paint(Paint.ANTI_ALIAS_FLAG)
            innerCircle.color = Color.TRANSPARENT
            // With a transparent source, SRC_OUT leaves zero alpha wherever the circle covers,
            // whatever the rectangle drew there.
            innerCircle.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

            canvas.drawCircle(
                width.toFloat() / 2,
                height.toFloat() / 2,
                ScreenHelper.pxFromDp(context, circleRadius),
                innerCircle
            )
        }
        return bitmap!!
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        bitmap = null
    }

    override fun isInEditMode(): Boolean {
        return super.isInEditMode()
    }
}
