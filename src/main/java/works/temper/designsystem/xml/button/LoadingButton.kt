/*
 * Material button that can swap its label for a spinning circular progress indicator. startLoading
 * fades the text colour to transparent and starts the spinner, and stopLoading reverses the fade
 * and stops it. onMeasure works out a square spinner area centred in the button once its size is
 * known. While isLoading is set, onDraw paints the spinner over the label and redraws every frame.
 * Outside loading, a styled attribute decides whether the label colour is forced to a grey that
 * follows the enabled state.
 */
package works.temper.designsystem.xml.button

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import color.ContextColors
import com.google.android.material.button.MaterialButton
import util.DisplayUtils
import works.temper.designsystem.R

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(context, attrs) {

    /**
     * Half the difference between measured width and height, used to move the spinner bounds in
     * from each side so they form a square centred horizontally.
     */
    private var horizontalInset = 0
    private var contentPadding: Int = 0
    private var boundsLeft = 0
    private var boundsRight = 0
    private var boundsBottom = 0
    private var boundsTop = 0
    private var useEnabledTextColor = false
    /**
     * Animates the text colour from the colour held at construction time to 0, a fully transparent
     * ARGB value. ArgbEvaluator blends each channel rather than interpolating the packed int, and
     * reverse() plays the fade back to the start colour.
     */
    private val loadingAnimator: ObjectAnimator = ObjectAnimator.ofInt(this, "textColor", currentTextColor, 0).apply {
        duration = 300
        setEvaluator(ArgbEvaluator())
    }

    var isLoading = false

    private val spinnerDrawable = CircularProgressDrawable(context).apply {

        strokeWidth = DisplayUtils.dpToPx(2f, context)
        setColorSchemeColors(ContextColors.getColor(context, R.color.dark))
    }

    init {
        contentPadding = DisplayUtils.dpToPx(16f, context).toInt()

        useEnabledTextColor = true
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LoadingButton)
            // Index 0 of the LoadingButton styleable; when the attribute is absent, the grey
            // override stays on.
            useEnabledTextColor = typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
    }

    public fun startLoading() {
        // This guard keeps a repeated call from restarting the fade or the spinner.
        if (isLoading) return

        loadingAnimator.start()
        isLoading = true
        isClickable = false
        spinnerDrawable.start()
        invalidate()
    }

    public fun stopLoading() {
        if (!isLoading) return

        loadingAnimator.reverse()
        isLoading = false
        isClickable = true
        spinnerDrawable.stop()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isLoading && useEnabledTextColor) {
            // Runs on every draw when not loading, before the label is drawn, so any text colour
            // set elsewhere is replaced by the enabled or disabled grey of this frame's state.
            setTextColor(resources.getColor(if (isEnabled) R.color.ecDarkGreyEnabled else R.color.ecDarkGreyDisabled))
        }
        super.onDraw(canvas)
        if (isLoading) {
            spinnerDrawable.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom)
            spinnerDrawable.draw(canvas)
            // Asking for another frame while loading keeps the spinner turning; the loop ends once
            // stopLoading clears isLoading.
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: width 300, height 100 and padding 20 give an inset of 100 and bounds 120..180
        // by 20..80, a 60-pixel square centred in the button.
        horizontalInset = ( measuredWidth - measuredHeight) / 2
        boundsLeft = contentPadding + horizontalInset
        boundsRight = measuredWidth - horizontalInset - contentPadding
        boundsBottom = measuredHeight - contentPadding
        boundsTop = contentPadding
    }
}
