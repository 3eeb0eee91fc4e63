/*
 * Binds the guest create-account banner: the close button and the call-to-action button each fire
 * their own callback.
 */
package works.temper.explore.ui.item

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.explore.R
import works.temper.explore.databinding.ListItemCreateAccountAsGuestBinding
import works.temper.explore.ui.uimodel.CreateAccountAsGuestUIModel

class CreateAccountAsGuestItem(
    val model: CreateAccountAsGuestUIModel,
    private val onCloseClicked: () -> Unit,
    private val onCreateAccountClicked: () -> Unit,
) : BindableItem<ListItemCreateAccountAsGuestBinding>() {

    override fun bind(viewBinding: ListItemCreateAccountAsGuestBinding, position: Int) {
        viewBinding.close.setOnClickListener { onCloseClicked.invoke() }
        viewBinding.callToAction.setOnClickListener { onCreateAccountClicked.invoke() }
    }

    override fun getLayout(): Int = R.layout.list_item_create_account_as_guest

    /**
     * The id comes from the model; the ViewModel always gives it the same fixed value.
     */
    override fun getId(): Long = model.stableId

    /**
     * Any two guest banner items count as equal, so list diffing never treats the banner's content
     * as changed.
     */
    override fun equals(other: Any?): Boolean {
        return other is CreateAccountAsGuestItem
    }

    override fun initializeViewBinding(view: View): ListItemCreateAccountAsGuestBinding {
        return ListItemCreateAccountAsGuestBinding.bind(view)
    }
}
