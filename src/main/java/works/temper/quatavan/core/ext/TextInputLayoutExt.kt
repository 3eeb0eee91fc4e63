/*
 * Switches a text input layout's box stroke between two design-system colours, depending on
 * whether an error should be shown.
 */
package works.temper.quatavan.core.ext

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import works.temper.designsystem.R

fun TextInputLayout.highlightError(shouldHighlightError: Boolean) {
    val color =
        if (shouldHighlightError) R.color.F500 else R.color.colorPrimary
    // Wraps the single resolved colour in a state list, so every state of the box stroke gets the
    // same colour.
    setBoxStrokeColorStateList(ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            color
        )
    ))
}
