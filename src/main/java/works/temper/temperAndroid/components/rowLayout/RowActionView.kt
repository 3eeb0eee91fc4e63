/*
 * Builds a row from the resource ids in RowActionViewContent: an icon, a text, an optional subtext
 * and an optional trailing action image. A click anywhere on the row calls the supplied callback,
 * which does nothing by default. Everything is set once in init, so showing different content
 * needs a new view.
 */
package works.temper.temperAndroid.components.rowLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import works.temper.temperAndroid.R
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewRowActionBinding

/**
 * View for standard row action layout
 */
class RowActionView(
    context: Context,
    private val data: RowActionViewContent,
    private val onClickAction: () -> Unit = {}
) : BaseView(context) {

    // This initializer sits above the init block, so it runs first and the binding is ready when
    // init uses it.
    private val binding: ViewRowActionBinding = ViewRowActionBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.setOnClickListener {
            onClickAction()
        }

        binding.imgRow.setImageDrawable(ContextCompat.getDrawable(context, data.image))
        binding.txtRow.setText(data.text)
        // The main text is darker when a subtext is present and gray when it stands alone.
        binding.txtRow.setTextColor(
            if (data.subtext != null) {
                ContextCompat.getColor(context, R.color.colorLightBlack)
            } else {
                ContextCompat.getColor(context, R.color.colorDarkGray)
            }
        )
        // A null subtext hides the view with GONE, and its text is never set.
        binding.txtSubtext.visibility = if (data.subtext != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        data.subtext?.let { binding.txtSubtext.setText(it) }

        // actionImage defaults to the right arrow in RowActionViewContent, so the arrow is hidden
        // only when null is passed explicitly.
        binding.imgArrow.visibility = if (data.actionImage != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        data.actionImage?.let {
            binding.imgArrow.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
    }

    override fun getView(): View {
        return binding.root
    }
}
