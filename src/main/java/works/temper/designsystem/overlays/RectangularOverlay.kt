/*
 * Covers the layout's children with a white mask that has a rounded rectangular window, centered
 * horizontally and a fixed margin below the top, plus an optional colored border and a horizontal
 * scan line. createWindowFrame builds the mask once into a bitmap and caches it, and onLayout and
 * showColoredBorder clear that cache so dispatchDraw rebuilds it. dispatchDraw also draws the scan
 * line. While animating, it calls refreshView, which moves the line and invalidates, so each frame
 * schedules the next. startAnimation and stopAnimation only flip flags and request a redraw.
 */
package works.temper.designsystem.overlays

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import works.temper.designsystem.R
import works.temper.designsystem.utils.ScreenHelper

class RectangularOverlay : RelativeLayout {

    private var showGradient: Boolean = true
    /**
     * Alpha of the flat white mask, used only when showGradient is false.
     */
    private var overlayAlpha: Int = 245
    /**
     * Corner radius in pixels for both the window and its border.
     */
    private var cornerRadius: Float = 3f
    /**
     * Window size in pixels. These initial values apply only when there are no XML attributes,
     * because attribute parsing falls back to 250 dp and 200 dp.
     */
    private var rectangleWidth = 150
    private var rectangleHeight = 100
    private val paint = Paint()
    /**
     * Border color; null means no border is drawn.
     */
    private var drawRectColor: Int? = null
    private var bitmap: Bitmap? = null
    private var animatingScanLine: Boolean = false
    private var showLine: Boolean = true
    private var isLineMovingDown: Boolean = true
    /**
     * Lowest y the scan line may reach, which is the window's bottom edge; it is recomputed on
     * every draw.
     */
    private var maxScanningPosY: Int = 0
    private var scanLinePosY: Int = 0
    /**
     * Horizontal edges of the window, captured when the bitmap is built; the line extends 8 dp
     * beyond each of them.
     */
    private var scanLineStart: Int = 0
    private var scanLineEnd: Int = 0
    /**
     * Top edge of the window and the upper bound of the scan line.
     */
    private val topMarginToCameraPreview = ScreenHelper.pxFromDp(context, 40f)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        setAttributedParams(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        // The line stays hidden until startAnimation is called.
        showLine = false
        paint.color = ResourcesCompat.getColor(resources, R.color.B500, null)
        paint.strokeWidth = 6f
        setAttributedParams(attributeSet)
    }

    fun startAnimation() {
        animatingScanLine = true
        showLine = true
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate()
    }

    fun stopAnimation() {
        animatingScanLine = false
        showLine = false
        // Puts the line back at the window top moving down, so the next start begins from there.
        reset()
        postInvalidate()
    }

    private fun reset() {
        scanLinePosY = topMarginToCameraPreview.toInt()
        isLineMovingDown = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (bitmap == null) createWindowFrame()
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        maxScanningPosY = topMarginToCameraPreview.toInt() + rectangleHeight
        if (showLine) {
            canvas.drawLine(
                scanLineStart.toFloat() + ScreenHelper.pxFromDp(context, -8f),
                scanLinePosY.toFloat(),
                scanLineEnd.toFloat() + ScreenHelper.pxFromDp(context, 8f),
                scanLinePosY.toFloat(),
                paint
            )
        }
        // Each draw advances the line one step and invalidates, so the animation continues for as
        // long as animatingScanLine stays set.
        if (animatingScanLine) refreshView()
    }

    private fun refreshView() {
        if (isLineMovingDown) {
            scanLinePosY += 5
            if (scanLinePosY > maxScanningPosY) {
                scanLinePosY = maxScanningPosY
                isLineMovingDown = false
            }
        } else {
            scanLinePosY -= 5
            if (scanLinePosY < topMarginToCameraPreview.toInt()) {
                scanLinePosY = topMarginToCameraPreview.toInt()
                isLineMovingDown = true
            }
        }
        invalidate()
    }

    private fun setAttributedParams(attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.RectangularOverlay,
                0, 0
            ).apply {
                // Fallback window size for when the width and height attributes are missing.
                val sidePadding = ScreenHelper.pxFromDp(context, 250f).toInt()
                val verticalPadding = ScreenHelper.pxFromDp(context, 200f).toInt()
                try {
                    showGradient = getBoolean(R.styleable.RectangularOverlay_rectOvr_showGradient, true)
                    overlayAlpha = getInt(R.styleable.RectangularOverlay_rectOvr_alpha, overlayAlpha)
                    cornerRadius = getDimension(
                        R.styleable.RectangularOverlay_rectOvr_cornerRadius,
                        cornerRadius
                    )
                    rectangleWidth = getDimensionPixelSize(
                        R.styleable.RectangularOverlay_rectOvr_rectangleWidth,
                        sidePadding
                    )
                    rectangleHeight = getDimensionPixelSize(
                        R.styleable.RectangularOverlay_rectOvr_rectangleHeight,
                        verticalPadding
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    fun showColoredBorder(show: Boolean, @ColorInt drawRectColor: Int? = null) {
        this.drawRectColor = drawRectColor
        if (!show) this.drawRectColor = null
        bitmap = null
        invalidate()
    }

    private fun createWindowFrame() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        bitmap?.let {
            val canvas = Canvas(it)

            val outerRectangle = RectF(0f, 0f, width.toFloat(), height.toFloat())

            val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // With null positions the stops are evenly spaced: opaque white at top and bottom and
            // alpha 220 at mid-height, independent of overlayAlpha.
            if (showGradient) backgroundPaint.shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(
                    Color.WHITE,
                    Color.argb(220, 255, 255, 255),
                    Color.WHITE
                ),
                null,
                Shader.TileMode.MIRROR
            ) else backgroundPaint.color = Color.argb(overlayAlpha, 255, 255, 255)
            canvas.drawRect(outerRectangle, backgroundPaint)

            // SRC_OUT punches a transparent rounded rectangle into the overlay
            val innerRectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            innerRectanglePaint.color = Color.TRANSPARENT
            innerRectanglePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            val center = Point(width / 2, height / 2)

            val startXPos = (center.x - rectangleWidth / 2.0f)
            val endXPos = (center.x + rectangleWidth / 2.0f)
            // The window's top sits at the fixed margin, so its vertical position does not depend
            // on the view height.
            val startYPos = topMarginToCameraPreview
            // Rebuilding the bitmap restarts the line at the window top but keeps its current
            // direction.
            scanLinePosY = topMarginToCameraPreview.toInt()
            scanLineStart = startXPos.toInt()
            scanLineEnd = endXPos.toInt()
            canvas.drawRoundRect(
                startXPos,
                startYPos,
                endXPos,
                (startYPos + rectangleHeight),
                cornerRadius,
                cornerRadius,
                innerRectanglePaint
            )

            // The border is stroked on the same rounded rectangle after the hole is cut. A stroke
            // is centered on the edge, so half of its 2 dp width falls inside the window.
            drawRectColor?.let {
                val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                circlePaint.style = Paint.Style.STROKE
                circlePaint.strokeWidth = ScreenHelper.pxFromDp(context, 2f)
                circlePaint.color = it
                canvas.drawRoundRect(
                    startXPos,
                    startYPos,
                    endXPos,
                    (startYPos + rectangleHeight),
                    cornerRadius,
                    cornerRadius,
                    circlePaint
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Makes the next draw rebuild the mask, window position and scan-line bounds at the new
        // size.
        bitmap = null
    }

    override fun isInEditMode(): Boolean {
        return super.isInEditMode()
    }
}
