/*
 * A Groupie list item that inflates item_error_message and shows one error message, given as a
 * string resource id, in its text view.
 */
package works.temper.userscreens.ui.documentVerification.ixsafen.items

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.userscreens.R
import works.temper.userscreens.databinding.ItemErrorMessageBinding

/**
 * Displays an error message from a string resource
 */
class IxsafenErrorMessageItem(private val errorMessageResId: Int) :
    BindableItem<ItemErrorMessageBinding>() {
    override fun initializeViewBinding(view: View): ItemErrorMessageBinding {
        return ItemErrorMessageBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_error_message
    }

    override fun bind(viewBinding: ItemErrorMessageBinding, position: Int) {
        // setText with an Int reads the value as a resource id, so it must name an existing
        // string.
        viewBinding.txtErrormessage.setText(errorMessageResId)
    }
}
