/*
 * Shows one document row in a Groupie list: bind sets the title and makes a tap on the container
 * pass the model's url to onDocumentClicked.
 */
package works.temper.designsystem.xml.groupie.items.extradocument

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemExtraDocumentBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class ExtraDocumentItem(
    val model: ExtraDocumentsUIModel,
    val onDocumentClicked: (url: String) -> Unit
) : BindableItem<ItemExtraDocumentBinding>(), RowItem {

    override val rowSpacingRes: Int
        get() = R.dimen.gap_1

    override fun bind(viewBinding: ItemExtraDocumentBinding, position: Int) {
        viewBinding.tvDocumentTitle.text = model.title
        viewBinding.extraDocumentContainer.setOnClickListener {
            onDocumentClicked(model.url)
        }
    }

    override fun getLayout() = R.layout.item_extra_document

    /**
     * Only the title is compared, so two models with equal titles but different urls count as the
     * same content.
     */
    override fun equals(other: Any?): Boolean {
        return other is ExtraDocumentItem &&
               other.model.title == model.title
    }

    override fun getId(): Long {
        // The id comes from the model's own hashCode, so it is only as stable as that hashCode.
        return model.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View) = ItemExtraDocumentBinding.bind(view)
}
