/*
 * Inflates the empty-state layout into this LinearLayout, stacked vertically and centred. The
 * binding is public, so callers set the illustration, texts and call to action themselves.
 */
package works.temper.designsystem.xml.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import works.temper.designsystem.databinding.ViewEmptyStateBinding

/** A list's empty state: illustration, title, description and a call to action. */
class EmptyStateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: ViewEmptyStateBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    }
}
