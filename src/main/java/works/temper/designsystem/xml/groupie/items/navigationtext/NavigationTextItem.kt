/*
 * Renders a tappable navigation row with an optional description and a title from a
 * SelectionItemTitle. The title is either a plain string or a string resource resolved through the
 * view's context. Groupie identifies the row by the model's stableId in both getId and isSameAs.
 * RowItem spacing defaults to gap_2 unless the caller passes another dimension resource.
 */
package works.temper.designsystem.xml.groupie.items.navigationtext

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemNavigationTextViewBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemTitle

class NavigationTextItem(
    private val uiModel: NavigationTextUIModel,
    spacingDimen: Int = R.dimen.gap_2,
    private val onClick: () -> Unit
) : BindableItem<ListItemNavigationTextViewBinding>(), RowItem {

    override val rowSpacingRes: Int = spacingDimen

    override fun bind(viewBinding: ListItemNavigationTextViewBinding, position: Int) {
        with(viewBinding) {
            // Visibility comes only from shouldShowDescription; a null descriptionTextRes clears
            // the text.
            tvDescription.isVisible = uiModel.shouldShowDescription
            tvDescription.text = uiModel.descriptionTextRes?.let {
                root.context.getString(it)
            }
            // This when is used as an expression with no else branch, so it must cover every
            // SelectionItemTitle kind. A kind added later will not compile until it is handled
            // here.
            tvInputText.text = when (val title = uiModel.selectedItemText) {
                is SelectionItemTitle.TitleString -> title.title
                is SelectionItemTitle.TitleResString -> root.context.getString(title.title)
            }

            // The whole row is the click target, and the listener is replaced on each bind.
            root.setOnClickListener {
                onClick.invoke()
            }
        }
    }

    override fun getLayout(): Int = R.layout.list_item_navigation_text_view

    override fun getId(): Long = uiModel.stableId

    /**
     * Two NavigationTextItems count as the same item when their stableIds match.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is NavigationTextItem && other.uiModel.stableId == uiModel.stableId

    override fun initializeViewBinding(view: View): ListItemNavigationTextViewBinding =
        ListItemNavigationTextViewBinding.bind(view)
}
