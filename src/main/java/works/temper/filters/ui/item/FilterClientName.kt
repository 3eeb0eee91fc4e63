/*
 * Shows the client filter row. With no client chosen, it shows a localised search prompt and a
 * forward icon, and a tap opens the search. With a client set, it shows the client's name and a
 * close icon, and a tap clears the filter. Any two instances count as the same item, so a list
 * update rebinds this row rather than replacing it.
 */
package works.temper.filters.ui.item

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.filters.R
import works.temper.filters.databinding.ListFilterClientNameBinding
import works.temper.filters.ui.ClickableClientNameUIModel
import works.temper.localisation.R as LocalisationR

class FilterClientName(
    val model: ClickableClientNameUIModel,
    val onClicked: () -> Unit,
    val onClearedFilter: () -> Unit
) : BindableItem<ListFilterClientNameBinding>() {
    override fun getLayout(): Int = R.layout.list_filter_client_name

    override fun isSameAs(other: Item<*>): Boolean {
        return other is FilterClientName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FilterClientName && other.model == model
    }

    override fun bind(viewBinding: ListFilterClientNameBinding, position: Int) {
        // The tap action checks the same model.client value that picks the icon below, so the
        // action always matches the icon shown.
        viewBinding.root.setOnClickListener {
            if (model.client != null) {
                onClearedFilter()
            } else {
                onClicked()
            }
        }
        if (model.client != null) {
            viewBinding.ivActionButton.setImageResource(R.drawable.ic_close)
        } else {
            viewBinding.ivActionButton.setImageResource(R.drawable.ic_forward)
        }
        // Falls back to the localised search prompt when no client is set.
        viewBinding.tvClientName.text =
            model.client?.name
                ?: viewBinding.root.context.getString(LocalisationR.string.filter_search_by_client)
    }

    override fun initializeViewBinding(view: View): ListFilterClientNameBinding {
        return ListFilterClientNameBinding.bind(view)
    }
}
