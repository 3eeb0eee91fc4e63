/*
 * Draws a row of text buttons with one highlight that slides behind the selected button. XML
 * attributes give the starting button and, optionally, an existing child to use as the highlight;
 * otherwise a plain view is inserted as the first child. After inflation each child gets this
 * group as its click listener. A click marks the button selected, calls the registered listener,
 * then resizes, recolours and slides the highlight to it, and at the end sets fonts and selected
 * flags on every child. Every child is cast to MaterialTextView, so the layout must hold only
 * those.
 */
package works.temper.designsystem.xml.layout

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import kotlin.math.roundToInt
import works.temper.designsystem.R
import works.temper.designsystem.xml.utils.ScreenHelper

class SegmentedButtonGroup
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle), View.OnClickListener {

    private val fontRegular = ResourcesCompat.getFont(context, R.font.gt_america_regular)
    private val fontMedium = ResourcesCompat.getFont(context, R.font.gt_america_medium)
    private lateinit var selectorView: MaterialTextView

    private val selectedTextColor = ContextCompat.getColor(context, R.color.white)
    private val defaultTextColor = ContextCompat.getColor(context, R.color.G700)

    // Resource id of a child to reuse as the highlight; -1 means one is created in
    // onFinishInflate.
    private var selectorViewId = -1
    // Id of the button to select first; it stays 0 when the view is built without attributes,
    // because the attribute default of -1 is only read when attributes are given.
    private var selectedId = 0

    // Highlight tints chosen by button position: positions 1 and 2 get their own entry, and every
    // other position gets entry 0.
    private val selectorColors: ArrayList<Int>

    // Makes the width adjustment in calculatePadding run only once, even though its layout
    // listener stays registered.
    private var isSpacingCalculated = false
    private var checkListener: OnButtonSelectListener? = null

    init {
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.SegmentedButtonGroup, 0, 0
            )
            try {
                selectedId = ta.getResourceId(
                    R.styleable.SegmentedButtonGroup_selectedItemId,
                    -1
                )
                selectorViewId = ta.getResourceId(
                    R.styleable.SegmentedButtonGroup_selectorView,
                    -1
                )
            } finally {
                ta.recycle()
            }
        }

        selectorColors = arrayListOf(
            ContextCompat.getColor(context, R.color.G500),
            ContextCompat.getColor(context, R.color.C500),
            ContextCompat.getColor(context, R.color.F500)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children are wired here, before any highlight view is added, so a created highlight gets
        // no listener, but a highlight reused from the existing children does.
        children.forEach {
            it.setOnClickListener(this)
        }

        if (selectorViewId != -1) {
            selectorView = findViewById<MaterialTextView>(selectorViewId)!!
        } else {
            selectorView = MaterialTextView(context)
            selectorView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            // Inserting at index 0 draws the highlight under the buttons and makes the first
            // button child 1, which calculatePadding and the index - 1 shift rely on.
            addView(selectorView, 0)
        }

        if (selectedId != -1) {
            // Deferred with post so that the buttons have real widths and x positions when the
            // highlight is first placed.
            post {
                calculatePadding()
                updateChildrenForSingleSelection(selectedId, true)
            }
        }
    }

    private fun calculatePadding() {
        // Watches child 1; the first time its right edge moves, the change is spread across its
        // characters and added to every child. For example, a change from 0 to 120 on the text
        // "Week" gives 30 px per character, so a child showing "Month" grows by 150 px plus 2 dp.
        getChildAt(1).addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right != oldRight && !isSpacingCalculated) {
                val singleCharPadding =
                    (right - oldRight).toFloat() / (view as MaterialTextView).text.length

                children.forEach { it ->
                    val textView = it as MaterialTextView
                    textView.width =
                        (textView.width + (textView.text.length * singleCharPadding).roundToInt()) +
                            ScreenHelper.pxFromDp(context, 2f).roundToInt()
                }
                isSpacingCalculated = true
            }
        }
    }

    override fun onClick(view: View?) {
        (view as? MaterialTextView)?.let {
            if (!it.isSelected) {
                // The flag is set before the listener runs, so the listener already sees this
                // button as selected.
                it.isSelected = !it.isSelected

                checkListener?.onToggleChanged(it)
                updateChildrenForSingleSelection(it.id)
            }
        }
    }

    private fun updateChildrenForSingleSelection(
        viewId: Int,
        isInitialSelection: Boolean = false
    ) {
        children.forEachIndexed { index, view ->
            if (viewId == view.id) {
                val button = view as MaterialTextView
                // selector colors are indexed starting from the second child
                drawSelectorView(button, index - 1, isInitialSelection)
            }
        }
    }

    private fun drawSelectorView(
        view: MaterialTextView,
        index: Int,
        isInitialSelection: Boolean
    ) {
        // Skips the work when the highlight already sits at this button's x; the first placement
        // always runs.
        if ((selectorView.x != view.x) || isInitialSelection) {
            selectorView.height = view.height

            if (isInitialSelection) {
                // On the first placement the tint is set at once, so the highlight does not show a
                // stale colour while it moves.
                selectorView.backgroundTintList = ColorStateList.valueOf(
                    getSelectorColorForIndex(index)
                )
            }

            animateSelectorSizeChange(view)
            animateTextColorChange(view)

            selectorView.animate()
                .x(view.x)
                .withEndAction {
                    selectorView.backgroundTintList = ColorStateList.valueOf(
                        getSelectorColorForIndex(index)
                    )

                    setStylingForSelections(view.id)
                }
                .start()
        }
    }

    private fun getSelectorColorForIndex(index: Int) : Int {
        // Any index other than 1 or 2, including 0 and negative values, falls through to the first
        // colour.
        return if (index == 2) {
            selectorColors[2]
        } else if (index == 1) {
            selectorColors[1]
        } else {
            selectorColors[0]
        }
    }

    private fun animateSelectorSizeChange(
        view: MaterialTextView
    ) {
        ValueAnimator.ofInt(selectorView.width, view.width).also { valueAnimator ->
            valueAnimator.addUpdateListener {
                // Each animation frame sets a fixed width, so the highlight grows or shrinks
                // smoothly from its old width to the target's.
                selectorView.setWidth(valueAnimator.animatedValue as Int)
            }
            valueAnimator.start()
        }
    }

    private fun animateTextColorChange(
        view: MaterialTextView,
    ) {
        val textColorChangeAnimator =
            ObjectAnimator.ofInt(view, "textColor", defaultTextColor, selectedTextColor)
        textColorChangeAnimator.setEvaluator(ArgbEvaluator())
        textColorChangeAnimator.start()

        // Finds the first child flagged selected, in child order; the fade back to the default
        // colour runs only if that child is not the target.
        val previousSelectedView = children.firstOrNull { it.isSelected }

        previousSelectedView?.let {
            if (previousSelectedView.id != view.id) {
                val textColorChangeAnimatorReverse =
                    ObjectAnimator.ofInt(
                        previousSelectedView,
                        "textColor",
                        selectedTextColor,
                        defaultTextColor
                    )
                textColorChangeAnimatorReverse.setEvaluator(ArgbEvaluator())
                textColorChangeAnimatorReverse.start()
            }
        }
    }

    private fun setStylingForSelections(viewId: Int) {
        children.forEach {
            // Applied to every child, including the highlight view, which therefore ends up with
            // the regular font and selected set to false.
            setFontStyle(it.id == viewId, it as MaterialTextView)
        }
    }

    private fun setFontStyle(isSelected: Boolean, view: MaterialTextView) {
        if (isSelected) {
            view.typeface = fontMedium
        } else {
            view.typeface = fontRegular
            // The selected button's colour is left to the running animator; unselected buttons are
            // reset at once.
            view.setTextColor(defaultTextColor)
        }
        view.isSelected = isSelected
    }

    fun setButtonCheckListener(checkListener: OnButtonSelectListener) {
        this.checkListener = checkListener
    }

    interface OnButtonSelectListener {
        fun onToggleChanged(view: MaterialTextView)
    }
}
