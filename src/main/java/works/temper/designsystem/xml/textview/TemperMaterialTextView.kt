package works.temper.designsystem.xml.textview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** The design system's text view: a MaterialTextView that the layouts and bindings name. */
class TemperMaterialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MaterialTextView(context, attrs, defStyleAttr)
