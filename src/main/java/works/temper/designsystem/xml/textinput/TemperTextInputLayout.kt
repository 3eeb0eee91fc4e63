/*
 * Extends the material text input layout so that, after every measure pass, the row holding the
 * prefix or suffix text gets a fixed 4dp top padding.
 */
package works.temper.designsystem.xml.textinput

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.http.DpUtils
import com.google.android.material.textfield.TextInputLayout
import works.temper.designsystem.R

class TemperTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs, 0) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        findViewById<AppCompatTextView>(R.id.textinput_prefix_text)?.let {
            adjustParentTopPadding(it)
        }

        findViewById<AppCompatTextView>(R.id.textinput_suffix_text)?.let {
            adjustParentTopPadding(it)
        }
    }

    /**
     * Works on the text view's grandparent, and only when it is a LinearLayout. Its left padding
     * is set to 0 and its top to 4dp in pixels, while right and bottom are kept.
     */
    fun adjustParentTopPadding(view: AppCompatTextView) {
        val parent = view.parent.parent

        if (parent != null && parent is LinearLayout) {
            parent.setPadding(
                0,
                DpUtils.dpToPx(4f, context).toInt(),
                parent.paddingRight,
                parent.paddingBottom
            )
        }
    }
}
