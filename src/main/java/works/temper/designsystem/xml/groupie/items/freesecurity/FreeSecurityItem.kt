/*
 * Renders a FreeSecurityUiModel as a vertical stack of option rows inside a Groupie bindable item.
 * Each bind clears the container, then inflates one row per option and sets its text and leading
 * icon, while RowItem supplies gap_4 spacing.
 */
package works.temper.designsystem.xml.groupie.items.freesecurity

import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemFreeSecurityBinding
import works.temper.designsystem.databinding.ItemFreeSecurityRulesAndRegulationsOptionBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class FreeSecurityItem(val model: FreeSecurityUiModel) :
    BindableItem<ItemFreeSecurityBinding>(), RowItem {
    override fun getLayout(): Int = R.layout.item_free_security

    override val rowSpacingRes: Int = R.dimen.gap_4

    override fun bind(viewBinding: ItemFreeSecurityBinding, position: Int) {
        with(viewBinding.root.context) {
            // An invisible shape of gap_1 height is used as the divider, so rows are spaced apart
            // without a visible line.
            val drawable = ShapeDrawable()
            drawable.intrinsicHeight = resources.getDimensionPixelSize(R.dimen.gap_1)
            drawable.alpha = 0
            viewBinding.optionsContainer.dividerDrawable = drawable
            // Clears the container before inflating because the binding can be reused, and rows
            // from an earlier bind would otherwise pile up.
            viewBinding.optionsContainer.removeAllViews()
            model.options.forEach { model ->
                val optionBinding = ItemFreeSecurityRulesAndRegulationsOptionBinding.inflate(
                    LayoutInflater.from(this), viewBinding.optionsContainer, true
                )
                optionBinding.optionText.text = model.text.getValue(this)
                optionBinding.optionText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, model.icon),null,null,null)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemFreeSecurityBinding =
        ItemFreeSecurityBinding.bind(view)
}
