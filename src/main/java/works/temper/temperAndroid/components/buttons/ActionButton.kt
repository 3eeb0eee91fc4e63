/*
 * Wraps an inflated action-button layout as a BaseView: getView hands back its root, clicks go to
 * the inner button, and setData fills the label and left icon.
 */
package works.temper.temperAndroid.components.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailActionButtonBinding

class ActionButton : BaseView {

    private val binding =
        ViewShiftDetailActionButtonBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getView(): View = binding.root

    /**
     * Overridden so listeners attach to the inner actionButton rather than to this wrapper view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
    }

    /**
     * Takes resource ids; the icon goes in the left compound-drawable slot at its intrinsic size.
     */
    fun setData(text: Int, icon: Int) {
        binding.actionButtonTv.text = context.getText(text)
        binding.actionButtonTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                icon
            ), null, null, null
        )
    }
}
