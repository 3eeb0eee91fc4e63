/*
 * Row layout that inflates its binding into itself and shows a title, a description, an icon and
 * an indicator image. The three-argument constructor inflates first and then reads the
 * ShiftStateView styled attributes, so the binding exists before setViewType and setIcon touch it.
 * The view type is an integer index into ViewType, which decides whether the indicator is hidden
 * or shown.
 */
package works.temper.designsystem.xml.shiftstate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ViewShiftStateBinding

class ShiftStateView : ConstraintLayout {

    private val binding: ViewShiftStateBinding

    constructor(context: Context) : this(context, null) {}
    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0) {
    }


    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defAttributeSet: Int
    ) : super(context, attributeSet, defAttributeSet) {
        binding = ViewShiftStateBinding
            .inflate(LayoutInflater.from(context), this, true)
        setCustomAttributes(attributeSet, defAttributeSet)
    }

    private fun setCustomAttributes(attributeSet: AttributeSet?, defAttributeSet: Int) {
        val typeArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ShiftStateView,
            defAttributeSet,
            0
        )
        // A missing type attribute gives 0, which maps to EMPTY and hides the indicator.
        val type = typeArray.getInt(R.styleable.ShiftStateView_type, 0)
        val icon = typeArray.getDrawable(R.styleable.ShiftStateView_iconSrc)

        setViewType(type)
        setIcon(icon)

        typeArray.recycle()
    }

    fun setIcon(icon: Drawable?) {
        binding.imageViewIcon.setImageDrawable(icon)
    }

    fun setViewType(viewType: Int) {
        // Out-of-range values fall back to ARROW, so 5 or -1 shows the indicator. INDICATOR leaves
        // the visibility as it already is.
        val type =
            ViewType.values().getOrElse(viewType) { ViewType.ARROW }

        when (type) {
            ViewType.EMPTY -> binding.imageViewIndicator.visibility = View.GONE
            ViewType.ARROW -> binding.imageViewIndicator.visibility = View.VISIBLE
            ViewType.INDICATOR -> {

            }
        }
    }

    fun setViewType(type: ViewType) {
        // This works because each typeInt equals the entry's position in values(): EMPTY 0, ARROW
        // 1, INDICATOR 2.
        setViewType(type.typeInt)
    }

    fun setTitle(title: String) {
        binding.textViewTitle.text = title
    }

    fun setDescription(description: String) {
        binding.textViewDescription.text = description
    }

    fun setOnClickListener(onClick: () -> Unit) {
        // The listener is set on the binding root and wraps the Kotlin lambda. It does not replace
        // View.setOnClickListener(OnClickListener), which is a separate overload.
        binding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    enum class ViewType(val typeInt: Int) {
        EMPTY(0),
        ARROW(1),
        INDICATOR(2)
    }
}
