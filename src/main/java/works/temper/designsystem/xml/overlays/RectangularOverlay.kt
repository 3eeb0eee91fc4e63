/*
 * Draws a white overlay with a rounded see-through hole and a scan line that can sweep up and down
 * inside it. createWindowFrame paints the background, the hole and an optional border into an
 * off-screen bitmap. dispatchDraw reuses that bitmap until onLayout or showColoredBorder clears
 * it. Each draw copies the bitmap over the children; while animating, it also moves the line one
 * step and invalidates again, so drawing repeats until stopAnimation. Size, corner radius, alpha
 * and gradient come from XML attributes read during construction.
 */
package works.temper.designsystem.xml.overlays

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
import androidx.core.content.res.ResourcesCompat
import works.temper.designsystem.R
import works.temper.designsystem.xml.utils.ScreenHelper

/**
 *  A view with a see-through rectangle, horizontally centred, over a gradient background.
 *  The see-through area can be customised through a few params in xml like the corner radius
 *  and the size of rectangle.
 */
class RectangularOverlay : RelativeLayout {
    /**
     * Lowest y the line may reach, which is the hole's bottom; it is recomputed on each draw from
     * rectangleHeight and the top margin.
     */
    private var maxScanningPosY: Int = 0
    private var scanLineStart: Int = 0
    private var scanLineEnd: Int = 0
    private var scanLinePosY: Int = 0
    /**
     * While true, each draw moves the line and requests another draw.
     */
    private var animatingScanLine: Boolean = false
    private var showGradient: Boolean = true
    /**
     * Alpha from 0 to 255 for the flat white fill, used only when showGradient is false.
     */
    private var overlayAlpha: Int = 245
    private var bitmap: Bitmap? = null
    private var cornerRadius = 3f
    private var rectangleWidth: Int = 150
    private var rectangleHeight: Int = 100

    /**  drawRectColor Determines the color of the rectangle around the see-through area. */
    private var drawRectColor: Int? = null

    private val paint = Paint()

    /** The flag to draw or not to draw the scan line */
    private var showLine = true
    private var isLineMovingDown = true
    /**
     * Fixed 40 dp offset from the top to the hole; the hole is centred horizontally but not
     * vertically.
     */
    private val topMarginToCameraPreview = ScreenHelper.pxFromDp(context, 40f)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        setAttributedParams(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The line stays hidden until startAnimation is called.
        showLine = false
        // paint for scan line
        paint.color = ResourcesCompat.getColor(resources, R.color.B500, null)
        paint.strokeWidth = 6f
        setAttributedParams(attrs)
    }

    /**
     * Starts animating scan line
     */
    fun startAnimation() {
        animatingScanLine = true
        showLine = true
        postInvalidate()
    }

    fun stopAnimation() {
        animatingScanLine = false
        showLine = false
        // Puts the line back at the hole's top, so the next start sweeps from there.
        reset()
        postInvalidate()
    }

    /**
     * Reset Animation
     */
    private fun reset() {
        // Reset position (top to bottom)
        scanLinePosY = topMarginToCameraPreview.toInt()
        isLineMovingDown = true
    }

    override fun isInEditMode(): Boolean {
        return super.isInEditMode()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Width and height are known only after layout, so the frame is built here, lazily, at the
        // current size.
        if (bitmap == null) {
            createWindowFrame()
        }
        canvas.drawBitmap(
            bitmap!!,
            0f,
            0f,
            null
        )
        maxScanningPosY = rectangleHeight + topMarginToCameraPreview.toInt()
        if (showLine) {
            // The line reaches 8 dp past each side of the hole.
            canvas.drawLine(
                (scanLineStart + ScreenHelper.pxFromDp(
                    context, -8f
                )),
                scanLinePosY.toFloat(),
                scanLineEnd.toFloat() + ScreenHelper.pxFromDp(context, 8f),
                scanLinePosY.toFloat(),
                paint
            )
        }
        // refreshView calls invalidate, which schedules this method again; that loop is the
        // animation.
        if (animatingScanLine) {
            refreshView()
        }
    }

    /**
     * Moves the scan line one step up or down and re-renders
     */
    private fun refreshView() {
        // Steps 5 px per frame and bounces at both ends. With a top of 80 px and a height of 400
        // px the limit is 480: going down, 478 becomes 483, is clamped to 480 and turns up; going
        // up, 82 becomes 77, is clamped to 80 and turns down.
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

    /** retrieve attributes values from xml */
    private fun setAttributedParams(attributes: AttributeSet?) {
        // With null attrs all fields keep their defaults, so the hole is 150 by 100 px. XML
        // without size attributes gives 250 by 200 dp instead.
        attributes?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.RectangularOverlay,
                0,
                0
            )
            val defaultRectWidth = ScreenHelper.pxFromDp(context, 250f).toInt()
            val defaultRectHeight = ScreenHelper.pxFromDp(context, 200f).toInt()

            try {
                showGradient =
                    typedArray.getBoolean(R.styleable.RectangularOverlay_rectOvr_showGradient, true)

                overlayAlpha =
                    typedArray.getInt(R.styleable.RectangularOverlay_rectOvr_alpha, overlayAlpha)

                cornerRadius = typedArray.getDimension(
                    R.styleable.RectangularOverlay_rectOvr_cornerRadius,
                    cornerRadius
                )
                rectangleWidth = typedArray.getDimensionPixelSize(
                    R.styleable.RectangularOverlay_rectOvr_rectangleWidth,
                    defaultRectWidth
                )

                rectangleHeight = typedArray.getDimensionPixelSize(
                    R.styleable.RectangularOverlay_rectOvr_rectangleHeight,
                    defaultRectHeight
                )
            } finally {
                // Recycling in finally frees the TypedArray even if a read throws.
                typedArray.recycle()
            }
        }
    }

    /** Method to let overlay know of which color to use when drawing rectangle */
    fun showColoredBorder(show: Boolean, drawRectColor: Int? = null) {
        this.drawRectColor = drawRectColor
        if (!show) {
            // Hiding always clears the colour, whatever colour is passed.
            this.drawRectColor = null
        }
        // Dropping the cache makes the next draw rebuild the frame with or without the border.
        bitmap = null
        invalidate()
    }

    /** Draws the gradient background, cuts out the see-through rect and draws the optional border */
    private fun createWindowFrame() {
        bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val osCanvas = Canvas(
            bitmap!!
        )

        val outerRectangle = RectF(0f, 0f, width.toFloat(), height.toFloat())

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The gradient runs from top to bottom: white, then slightly translucent white, then
            // white again. Without it, the fill is a flat white at overlayAlpha.
            if (showGradient) shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(Color.WHITE, Color.argb(220, 255, 255, 255), Color.WHITE),
                null,
                Shader.TileMode.MIRROR
            ) else color = Color.argb(overlayAlpha, 255, 255, 255)
        }
        osCanvas.drawRect(outerRectangle, backgroundPaint)

        val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            // SRC_OUT with a fully transparent source leaves zero alpha wherever the shape is
            // drawn, which cuts a clear hole in the background.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }

        val point = Point(width / 2, height / 2)
        val left = point.x - rectangleWidth / 2f
        val right = point.x + rectangleWidth / 2f

        // Setting starting position of scanning line
        scanLinePosY = topMarginToCameraPreview.toInt()
        scanLineStart = left.toInt()
        scanLineEnd = right.toInt()

        val top = topMarginToCameraPreview
        val bottom = top + rectangleHeight

        osCanvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            cornerRadius,
            cornerRadius,
            transparentPaint
        )

    // The border is stroked over the hole's edge after the cut, so it stays visible.
    drawRectColor?.let {
            val deleteRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = ScreenHelper.pxFromDp(context, 2f)
                color = it
            }
            osCanvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                deleteRectPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The size may have changed, so the cached frame is dropped and rebuilt at the new size on
        // the next draw.
        bitmap = null
    }
}
