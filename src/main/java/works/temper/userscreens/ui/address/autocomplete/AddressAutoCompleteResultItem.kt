/*
 * Renders one autocomplete suggestion as a Groupie row and passes it to the callback when tapped.
 * The row is the value in a dark colour and the description in grey, and a forward arrow appears
 * unless the suggestion's precision is ADDRESS. No state is kept beyond the suggestion and its
 * callback, so the row can be bound again at any time.
 */
package works.temper.userscreens.ui.address.autocomplete

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.quatavan.core.data.address.AddressAutoComplete
import works.temper.quatavan.core.data.address.AddressPrecision
import works.temper.userscreens.R
import works.temper.userscreens.databinding.ItemAddressAutoCompleteResultBinding

class AddressAutoCompleteResultItem(private val addressAutoComplete: AddressAutoComplete,
                                    private val onClickListener: (AddressAutoComplete) -> Unit
): BindableItem<ItemAddressAutoCompleteResultBinding>() {

    override fun initializeViewBinding(view: View): ItemAddressAutoCompleteResultBinding {
        return ItemAddressAutoCompleteResultBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_address_auto_complete_result

    override fun bind(viewBinding: ItemAddressAutoCompleteResultBinding, position: Int) {
        viewBinding.apply {
            with(viewBinding.root.context) {
                val primaryColor = ContextCompat.getColor(this, works.temper.designsystem.R.color.temperBlack)
                val secondaryColor = ContextCompat.getColor(this, works.temper.designsystem.R.color.G700)

                // The row reads as "value description" with one space between the two parts. For
                // example, value "Main St 1" and description "Amsterdam" give "Main St 1
                // Amsterdam", where only the second part is grey.
                txtAddressValue.text = SpannedString(SpannableStringBuilder()
                    .color(primaryColor) {
                        append(addressAutoComplete.value)
                    }
                    .append(" ")
                    .color(secondaryColor) {
                        append(addressAutoComplete.description)
                    })

                imgForwardArrow.isVisible = addressAutoComplete.precision != AddressPrecision.ADDRESS
                // The listener is set again on every bind, so a recycled row reports this item's
                // suggestion and not the one it showed before.
                itemRootLayout.setOnClickListener { onClickListener(addressAutoComplete) }
            }
        }
    }
}
