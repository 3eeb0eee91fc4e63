/*
 * Lays out a row of text buttons with a shared selector view behind them that marks a single
 * selected button. Once inflated, every child forwards clicks here, and the selector is taken from
 * XML or created and inserted at child index 0, so button positions are read as child index minus
 * one. A click on an unselected button notifies the listener, then the selector slides and resizes
 * to that button while its text color fades in. When the slide ends, the tint and fonts are fixed
 * and each child's selected flag is reset. A one-time layout listener on the first button widens
 * all children in proportion to their text length.
 */
package works.temper.designsystem.layout

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import works.temper.designsystem.R
import works.temper.designsystem.utils.ScreenHelper
import kotlin.math.roundToInt

class SegmentedButtonGroup : RelativeLayout, View.OnClickListener {

    private val fontRegular = ResourcesCompat.getFont(context, R.font.gt_america_regular)
    private val fontMedium = ResourcesCompat.getFont(context, R.font.gt_america_medium)
    private val selectedTextColor = ContextCompat.getColor(context, R.color.white)
    private val defaultTextColor = ContextCompat.getColor(context, R.color.G700)

    private var checkListener: OnButtonSelectListener? = null
    private lateinit var selectorView: MaterialTextView
    /**
     * Resource id of an XML child to use as the selector; -1 means one is created in code.
     */
    private var selectorViewId: Int = -1
    /**
     * Stays 0 when no attributes are given; a value of -1 from the attributes skips the initial
     * selection.
     */
    private var selectedId: Int = 0
    private lateinit var selectorColors: ArrayList<Int>
    /**
     * Makes the widening in calculatePadding happen only once, although its layout listener stays
     * attached.
     */
    private var isSpacingCalculated = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        attributeSet?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.SegmentedButtonGroup, 0, 0)
            try {
                selectedId = a.getResourceId(R.styleable.SegmentedButtonGroup_selectedItemId, -1)
                selectorViewId = a.getResourceId(R.styleable.SegmentedButtonGroup_selectorView, -1)

            } finally {
                a.recycle()
            }
        }

        // Tints indexed by button position, picked in getSelectorColorForIndex.
        selectorColors = arrayListOf(
            ContextCompat.getColor(context, R.color.G500),
            ContextCompat.getColor(context, R.color.C500),
            ContextCompat.getColor(context, R.color.F500)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs before a created selector is added, so only views from XML get this listener.
        children.forEach { it.setOnClickListener(this) }

        if (selectorViewId != -1) selectorView = findViewById(selectorViewId)
        else {
            selectorView = MaterialTextView(context)
            selectorView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            // Index 0 keeps the selector drawn beneath the buttons and is the offset assumed by
            // updateChildrenForSingleSelection.
            addView(selectorView, 0)
        }

        // Posted so the first selection runs after layout, when button widths and x positions are
        // known.
        if (selectedId != -1) post {
            calculatePadding()
            updateChildrenForSingleSelection(selectedId, true)
        }

    }

    private fun calculatePadding() {
        // Child 1 is the first button once the selector holds index 0; the lambda compares its new
        // right edge with its old one.
        getChildAt(1).addOnLayoutChangeListener { v, _, _, r, _, _, _, r2, _ ->
            if (r != r2 && !isSpacingCalculated) {
                // The growth of the right edge is spread per character, for example 300 - 200 =
                // 100 over "Open" (4 chars) gives 25, so a "Closed" button grows by 150 px plus 2
                // dp.
                val newWidthOfBtn1 = r - r2
                val diff = newWidthOfBtn1 / (v as MaterialTextView).text.length.toFloat()
                children.forEach { button ->
                    button as MaterialTextView
                    val padding = diff * button.text.length
                    button.width = button.width + padding.roundToInt() + ScreenHelper.pxFromDp(context, 2f).roundToInt()
                }
                isSpacingCalculated = true
            }
        }
    }

    override fun onClick(view: View?) {
        if (view is MaterialTextView) {
            // Clicks on the already selected button are ignored, so the listener fires only on a
            // change.
            if (!view.isSelected) {
                view.isSelected = !view.isSelected
                checkListener?.onToggleChanged(view)
                updateChildrenForSingleSelection(view.id)
            }
        }
    }

    private fun updateChildrenForSingleSelection(id: Int, firstSelection: Boolean = false) {
        children.forEachIndexed { index, view ->
            if (id == view.id) drawSelectorView(view as MaterialTextView, index - 1, firstSelection)
        }
    }

    private fun drawSelectorView(
        it: MaterialTextView,
        clickedButtonIndex: Int,
        firstSelection: Boolean
    ) {
        // Skips the animation when the selector already sits on this button, unless it is the
        // first draw.
        if (selectorView.x != it.x || firstSelection) {
            selectorView.height = it.height

            /** while selection color the selector view need to change from default color to selection state color instead of gradual transition
             * so, we have to add this custom logic
             */
            if (firstSelection) selectorView.backgroundTintList =
                ColorStateList.valueOf(getSelectorColorForIndex(clickedButtonIndex))

            animateSelectorSizeChange(it)
            animateTextColorChange(it)

            // Tint and font styling wait for the end of the slide, so the color changes at once
            // rather than during the move.
            selectorView.animate().x(it.x).withEndAction {
                selectorView.backgroundTintList =
                    ColorStateList.valueOf(getSelectorColorForIndex(clickedButtonIndex))
                setStylingForSelections(it.id)
            }.start()
        }
    }

    private fun getSelectorColorForIndex(clickedButtonIndex: Int): Int {
        // Position 1 and 2 get their own colors, and any other position, the first button
        // included, falls back to index 0.
        return when (clickedButtonIndex) {
            1 -> {
                selectorColors[1]
            }
            2 -> {
                selectorColors[2]
            }
            else -> {
                selectorColors[0]
            }
        }

    }

    private fun animateSelectorSizeChange(it: MaterialTextView) {
        val animator = ValueAnimator.ofInt(selectorView.width, it.width)
        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            selectorView.width = value
        }
        animator.start()
    }

    private fun animateTextColorChange(it: MaterialTextView) {
        val colorAnimation = ObjectAnimator.ofInt(it, "textColor", defaultTextColor, selectedTextColor)
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.start()

        // Finds the first child still flagged as selected; if it isn't the target, its text fades
        // back to the default color.
        val prevSelected = children.firstOrNull { it.isSelected }
        prevSelected?.let { btn ->
            if (btn.id != it.id) {
                val colorAnimationDeselect =
                    ObjectAnimator.ofInt(btn, "textColor", selectedTextColor, defaultTextColor)
                colorAnimationDeselect.setEvaluator(ArgbEvaluator())
                colorAnimationDeselect.start()
            }
        }

    }

    private fun setStylingForSelections(clickedId: Int) {
        children.forEach {
            val isSelected = it.id == clickedId
            setFontStyle(isSelected, it as MaterialTextView)
        }
    }

    /**
     * Only deselected buttons get an explicit text color; the selected one keeps the color set by
     * animateTextColorChange.
     */
    private fun setFontStyle(isSelected: Boolean, it: MaterialTextView) {
        if (isSelected) {
            it.typeface = fontMedium
        } else {
            it.typeface = fontRegular
            it.setTextColor(defaultTextColor)
        }
        it.isSelected = isSelected
    }

    fun setButtonCheckListener(checkListener : OnButtonSelectListener) {
        this.checkListener = checkListener
    }

    /**
     * Called from onClick before the selector animation starts.
     */
    interface OnButtonSelectListener {
        fun onToggleChanged(view: MaterialTextView)
    }
}
