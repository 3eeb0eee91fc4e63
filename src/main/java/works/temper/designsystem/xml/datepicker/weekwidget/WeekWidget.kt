/*
 * Draws one week as seven rounded day cells in a single row, each with a weekday label, a
 * day-of-month number and optional coloured dots, and reports taps on a day. The caller passes a
 * Week and a callback to renderWeek, which triggers a new layout. onMeasure then turns the week
 * into RenderDay entries whose rectangles depend on the measured width. onDraw and the tap handler
 * both read that same list. XML attributes can replace the three colour styles, whether empty days
 * can be tapped, and whether dots are shown; the dots setting also changes the view's height.
 */
package works.temper.designsystem.xml.datepicker.weekwidget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.util.Locale

import java.time.format.DateTimeFormatterBuilder

import timber.log.Timber

import works.temper.designsystem.R
import works.temper.designsystem.xml.datepicker.callback.DaySelectionCallback
import works.temper.designsystem.xml.datepicker.models.Day
import works.temper.designsystem.xml.datepicker.models.Week
import works.temper.designsystem.xml.datepicker.weekwidget.models.RenderDay
import works.temper.designsystem.xml.datepicker.weekwidget.models.RenderStyle
import works.temper.designsystem.xml.utils.ScreenHelper

class WeekWidget: View {
    /**
     * Formats the short weekday name in the device locale. mapWeek uppercases it to make the
     * header label.
     */
    private val dateFormat = DateTimeFormatterBuilder().appendPattern("eee").toFormatter(Locale.getDefault())

    private val fontRegular: Typeface? = ResourcesCompat.getFont(context, R.font.gt_america_regular)
    private val fontMedium: Typeface? = ResourcesCompat.getFont(context, R.font.gt_america_medium)

    /**
     * Must be set through renderWeek before the first measure pass, because onMeasure reads it and
     * a lateinit property throws if it is read unset.
     */
    private lateinit var week: Week
    /**
     * Rebuilt on every measure pass. It stays empty until then, so nothing is drawn and no tap is
     * matched.
     */
    private var daysToRender = emptyList<RenderDay>()
    private var daySelectionCallback: DaySelectionCallback? = null

    /**
     * The three styles are vars so that setCustomAttributes can replace them. Its fallbacks are
     * these defaults, because property initialisers run before the constructor body.
     */
    private var selectedStyle = RenderStyle(
        textColorHeader = ContextCompat.getColor(context, R.color.colorBlack),
        textColor = ContextCompat.getColor(context, R.color.colorBlack),
        backgroundColor = ContextCompat.getColor(context, R.color.datepicker_background_selected),
        typeface = fontMedium
    )

    private var unSelectedStyle = RenderStyle(
        textColorHeader = ContextCompat.getColor(context, R.color.datepicker_unselected_text_header),
        textColor = ContextCompat.getColor(context, R.color.datepicker_unselected_text_day),
        backgroundColor = ContextCompat.getColor(context, R.color.datepicker_background),
        typeface = fontMedium
    )

    private var emptyStyle = RenderStyle(
        textColorHeader = ContextCompat.getColor(context, R.color.G700),
        textColor = ContextCompat.getColor(context, R.color.G700),
        backgroundColor = ContextCompat.getColor(context, R.color.white),
        typeface = fontMedium
    )

    /**
     * Size and colour are given here only as a starting point. onDraw overwrites the colour and
     * typeface for each day.
     */
    private val textPaint = Paint().apply {
        color = unSelectedStyle.textColor
        textSize = ScreenHelper.pxFromDp(context, 17f).toFloat()
        textAlign = Paint.Align.CENTER
        typeface = fontRegular
        isAntiAlias = true
    }

    private val headerTextPaint = Paint().apply {
        color = unSelectedStyle.textColor
        textSize = ScreenHelper.pxFromDp(context, 8f).toFloat()
        textAlign = Paint.Align.CENTER
        typeface = fontMedium
        isAntiAlias = true
    }

    private val bgPaint = Paint().apply {
        color = unSelectedStyle.backgroundColor
    }

    private val bgPaintRedDot = Paint().apply {
        color = resources.getColor(R.color.F500)
    }

    private val bgPaintOrangeDot = Paint().apply {
        color = resources.getColor(R.color.C500)
    }

    /**
     * Distance in pixels that the header label sits above the day number's baseline.
     */
    private val headerTextY = ScreenHelper.pxFromDp(context, 12f).toFloat()

    private var isEmptyDaySelectable = true
    private var isBottomDotsShow = false

    constructor(context: Context) : super(context)

    /**
     * Passes a zero default style, so XML attributes are still read through the three-argument
     * constructor. The one-argument constructor skips them.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setCustomAttributes(attrs)
    }

    /**
     * Only stores the data and asks for a new layout. The rows are rebuilt in onMeasure, not here.
     */
    fun renderWeek(week: Week, callback: DaySelectionCallback) {
         this.week = week
         this.daySelectionCallback = callback
        requestLayout()
    }

    /**
     * Keeps the order of week.days. Index 0 maps to the leftmost column, so a week with more than
     * seven days would place cells past the right edge.
     */
    private fun mapWeek(week: Week): List<RenderDay> {
        return week.days.mapIndexed { index, day ->
            RenderDay(
                date = day.date,
                headerName = dateFormat.format(day.date).uppercase(Locale.getDefault()),
                rect = getRectBasedOnIndex(index),
                isEmptyDay = day.isEmptyDay,
                style = getDayRenderStyle(day),
                bottomDotsData = day.bottomDotList
            )
        }
    }

    @SuppressLint("Recycle")
    private fun setCustomAttributes(attrs: AttributeSet?) {
        // With no attributes, such as from code, the default styles and flags stay as they are.
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                it,
                R.styleable.DatePickerWidget,
                0, 0
            )

            try {
                // Any colour missing from XML keeps its current default. All three styles use the
                // medium font no matter what.
                selectedStyle = RenderStyle(
                    backgroundColor = a.getColor(R.styleable.DatePickerWidget_selectedBackgroundColor, selectedStyle.backgroundColor),
                    textColorHeader = a.getColor(R.styleable.DatePickerWidget_selectedHeaderTextColor, selectedStyle.textColorHeader),
                    textColor = a.getColor(R.styleable.DatePickerWidget_selectedTextColor, selectedStyle.textColor),
                    typeface = fontMedium
                )
                unSelectedStyle = RenderStyle(
                    backgroundColor = a.getColor(R.styleable.DatePickerWidget_unselectedBackgroundColor, unSelectedStyle.backgroundColor),
                    textColorHeader = a.getColor(R.styleable.DatePickerWidget_unselectedHeaderTextColor, unSelectedStyle.textColorHeader),
                    textColor = a.getColor(R.styleable.DatePickerWidget_unselectedTextColor, unSelectedStyle.textColor),
                    typeface = fontMedium
                )

                emptyStyle = RenderStyle(
                        backgroundColor = a.getColor(R.styleable.DatePickerWidget_emptyBackgroundColor, emptyStyle.backgroundColor),
                        textColorHeader = a.getColor(R.styleable.DatePickerWidget_emptyHeaderTextColor, emptyStyle.textColorHeader),
                        textColor = a.getColor(R.styleable.DatePickerWidget_emptyTextColor, emptyStyle.textColor),
                        typeface = fontMedium
                    )

                // Both flags fall back to their current values when the attribute is absent.
                isEmptyDaySelectable = a.getBoolean(R.styleable.DatePickerWidget_isEmptyDaySelectable, isEmptyDaySelectable)
                isBottomDotsShow = a.getBoolean(R.styleable.DatePickerWidget_isBottomDotsShow, isBottomDotsShow)
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * When empty days are selectable, they are styled exactly like normal days. emptyStyle only
     * takes effect when isEmptyDaySelectable is false.
     */
    private fun getDayRenderStyle(day: Day): RenderStyle {
        return if (isEmptyDaySelectable) {
            if (day.selected) selectedStyle else unSelectedStyle
        } else {
            // An empty day shows emptyStyle even if it is marked selected.
            if (day.isEmptyDay) emptyStyle else if (day.selected) selectedStyle else unSelectedStyle
        }
    }

    override fun onDraw(canvas: Canvas) {
        daysToRender.forEach {
            textPaint.typeface = it.style.typeface
            textPaint.color = it.style.textColor
            headerTextPaint.color = it.style.textColorHeader
            bgPaint.color = it.style.backgroundColor

            val xPos = it.rect.centerX()
            // Because ascent is negative, subtracting half of (descent + ascent) centres the
            // digits vertically around the rect's centre line. The header and the day number are
            // then shifted from this baseline.
            val yPos = (it.rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2)

            // Background corners use the fixed pixel RADIUS, not a dp value.
            canvas.drawRoundRect(it.rect, RADIUS, RADIUS, bgPaint)
            canvas.drawText(
                it.headerName,
                xPos,
                yPos - headerTextY,
                headerTextPaint
            )
            // The day number sits TEXT_PIXEL_OFFSET pixels below the centred baseline, which
            // leaves room for the header above it.
            canvas.drawText(
                it.date.dayOfMonth.toString(),
                xPos,
                yPos + TEXT_PIXEL_OFFSET,
                textPaint
            )

            if (isBottomDotsShow) {
                // A day with no dot data skips only its own dots. Its cell and text have already
                // been drawn, and later days still render.
                val bottomDotsData = it.bottomDotsData ?: return@forEach
                val radius = ScreenHelper.pxFromDp(context, 2.5f).toFloat()

                when {
                    // When both dots are shown, orange goes on the left and red on the right, each
                    // DOT_X_OFFSET pixels from the centre. Both sit DOT_Y_OFFSET pixels below the
                    // cell, inside the extra height that onMeasure adds for dots.
                    bottomDotsData.shouldShowRedDot && bottomDotsData.shouldShowOrangeDot -> {
                        canvas.drawCircle(xPos - DOT_X_OFFSET, it.rect.bottom + DOT_Y_OFFSET, radius, bgPaintOrangeDot)
                        canvas.drawCircle(xPos + DOT_X_OFFSET, it.rect.bottom + DOT_Y_OFFSET, radius, bgPaintRedDot)
                    }

                    bottomDotsData.shouldShowRedDot -> {
                        canvas.drawCircle(xPos, it.rect.bottom + DOT_Y_OFFSET, radius, bgPaintRedDot)
                    }

                    bottomDotsData.shouldShowOrangeDot -> {
                        canvas.drawCircle(xPos, it.rect.bottom + DOT_Y_OFFSET, radius, bgPaintOrangeDot)
                    }
                }
            }
        }
    }

    /**
     * Returns true for every event so that the view keeps receiving the stream after ACTION_DOWN.
     * The gesture detector needs that stream to recognise a tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    // Each day occupies one of seven equal columns, inset by BG_RADIUS.
    private fun getRectBasedOnIndex(index: Int):RectF {
        // Integer division: a width of 1080px gives 154px columns, and any remainder (here 6px) is
        // left unused at the right.
        val widgetBoxSize = measuredWidth / 7
        val widgetHeightSize = ScreenHelper.pxFromDp(context, 50f).toFloat()
        // For example, at index 2 with 154px columns, x runs from 308 + 10 = 318 to 154 + 318 - 20
        // = 452.
        val startXOffset: Float = (widgetBoxSize * index).toFloat() + BG_RADIUS
        val startYOffset = BG_RADIUS
        val endXOffset = widgetBoxSize + startXOffset - (BG_RADIUS * 2)
        // Height is always 50dp inset by 10px at top and bottom, so at a density of 3 a cell spans
        // y from 10 to 140 whatever the view's measured height.
        val endYOffset: Float = widgetHeightSize + BG_RADIUS -  (BG_RADIUS * 2)

        return RectF(startXOffset, startYOffset, endXOffset, endYOffset)
    }

    private val gestureDetector =
            GestureDetector(
                context,
                object: GestureDetector.SimpleOnGestureListener() {
                    // This fires only once a tap is known not to be the start of a double tap.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // Uses the first cell containing the touch point. Touches in the gaps
                        // between cells or below them match no day and are ignored.
                        daysToRender.firstOrNull { it.rect.contains(e.x, e.y) }?.let { renderDay ->
                            if (isEmptyDaySelectable) {
                                daySelectionCallback?.onDaySelected(renderDay.date)
                            } else if (!renderDay.isEmptyDay) {
                                daySelectionCallback?.onDaySelected(renderDay.date)
                            }
                            Timber.d("gestureDetector")
                        }

                        return true
                    }
                }
            ).apply {
                // With long press off, holding a finger down is not turned into a long-press
                // gesture.
                setIsLongpressEnabled(false)
            }

    /**
     * Builds the render list here because cell rectangles need measuredWidth, which
     * super.onMeasure has just set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightFloat = if (isBottomDotsShow) {
            HEIGHT_WITH_BOTTOM_DOTS_DP
        } else {
            HEIGHT_WITHOUT_BOTTOM_DOTS_DP
        }

        // Height comes only from the dots flag: 50dp without dots and 60dp with them, whatever the
        // parent's height constraint.
        setMeasuredDimension(widthMeasureSpec, ScreenHelper.pxFromDp(context, heightFloat).toInt())
        daysToRender = mapWeek(week)
    }

    private companion object {
        /**
         * Values given directly in pixels (all but the two HEIGHT values, which are in dp), so
         * cell insets, corners and dot offsets do not scale with screen density.
         */
        const val BG_RADIUS = 10f
        const val HEIGHT_WITHOUT_BOTTOM_DOTS_DP = 50f
        const val HEIGHT_WITH_BOTTOM_DOTS_DP = 60f
        const val RADIUS = 10f
        const val TEXT_PIXEL_OFFSET = 15f
        const val DOT_X_OFFSET = 12f
        const val DOT_Y_OFFSET = 20f
    }
}
