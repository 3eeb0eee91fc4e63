/*
 * Constraint layout holding one shift-type text view whose text style and padding come from XML
 * attributes. The three-argument constructor inflates the binding into this view, then applies the
 * ShiftTypeView attributes to the text view. setText accepts either a plain string or a string
 * resource id.
 */
package works.temper.designsystem.xml.shifttype

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ViewShiftTypeBinding

class ShiftTypeView : ConstraintLayout {

    private val binding: ViewShiftTypeBinding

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
        binding = ViewShiftTypeBinding.inflate(LayoutInflater.from(context), this)
        setCustomAttributes(attributeSet, defAttributeSet)
    }

    private fun setCustomAttributes(attributeSet: AttributeSet?, defAttributeSet: Int) {
        val typeArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ShiftTypeView,
            defAttributeSet,
            0
        )

        // Falls back to the bold caption style when the attribute is absent.
        val textAppearance = typeArray.getResourceId(
            R.styleable.ShiftTypeView_android_textAppearance,
            R.style.TextAppearance_Caption1_Bold
        )
        // The dimensions are in pixels and default to 0. The toInt calls below truncate, so 12.6
        // becomes 12.
        val textPaddingTop = typeArray.getDimension(R.styleable.ShiftTypeView_textPaddingTop, 0F)
        val textPaddingStart = typeArray.getDimension(R.styleable.ShiftTypeView_textPaddingStart, 0F)
        val textPaddingEnd = typeArray.getDimension(R.styleable.ShiftTypeView_textPaddingEnd, 0F)

        binding.tvShiftType.setTextAppearance(context, textAppearance)
        // Bottom padding keeps the text view's current value, so only top, start and end come from
        // attributes.
        binding.tvShiftType.setPadding(
            textPaddingStart.toInt(), textPaddingTop.toInt(),
            textPaddingEnd.toInt(), binding.tvShiftType.paddingBottom
        )
        typeArray.recycle()
    }

    fun setText(text: String) {
        binding.tvShiftType.text = text
    }

    fun setText(textRes: Int) {
        // Resolves the resource with the view's context. An unknown id makes getString throw.
        binding.tvShiftType.text = context.getString(textRes)
    }
}
