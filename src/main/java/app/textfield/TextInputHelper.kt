package app.textfield

import com.google.android.material.textfield.TextInputLayout

/** Marks a text input as holding something wrong (its error look, without a message), or clears that. */
object TextInputHelper {
    @JvmStatic
    fun setHighlighted(layout: TextInputLayout, highlighted: Boolean) {
        layout.error = if (highlighted) " " else null
    }

    @JvmStatic
    fun highlight(layout: TextInputLayout, highlighted: Boolean) = setHighlighted(layout, highlighted)
}
