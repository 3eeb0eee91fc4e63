/*
 * Shows a stepper row with a pluralised freeflexer count and plus and minus buttons, passing each
 * press to onClick as a FreelexerCountAction. The item never changes the count itself: the caller
 * handles the action and supplies a new model. Identity follows the model's stableId through getId
 * and isSameAs, so a new model for the same row rebinds this view in place.
 */
package works.temper.designsystem.xml.groupie.items.stepper

import android.view.View
import androidx.annotation.DimenRes
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemFreeflexerCountStepperBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class FreeflexerCountItem(
    private val uiModel: FreeflexerCountUIModel,
    @DimenRes spacingDimen: Int = R.dimen.gap_2,
    private val onClick: (FreelexerCountAction) -> Unit
) : BindableItem<ListItemFreeflexerCountStepperBinding>(), RowItem {

    enum class FreelexerCountAction {
        PLUS, MINUS
    }
    override val rowSpacingRes = spacingDimen

    override fun getId(): Long = uiModel.stableId

    /**
     * Two FreeflexerCountItems count as the same row when their stableIds match, so updates rebind
     * in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FreeflexerCountItem && other.uiModel.stableId == uiModel.stableId
    }

    override fun getLayout(): Int = R.layout.list_item_freeflexer_count_stepper

    override fun bind(viewBinding: ListItemFreeflexerCountStepperBinding, position: Int) {
        val context = viewBinding.root.context
        // The count is passed twice: once to choose the plural form and once as the format
        // argument for the chosen string, so a count of 1 selects the singular form and fills in
        // 1.
        viewBinding.tvFreeflexerCount.text = context.resources.getQuantityString(
            works.temper.localisation.R.plurals.freeflexer,
            uiModel.freeflexerCount,
            uiModel.freeflexerCount
        )
        // Minus is enabled only while the count is above minCount: with minCount 1, a count of 1
        // disables it and a count of 2 enables it. No upper limit is checked for plus.
        viewBinding.ibDecreaseCount.isEnabled = uiModel.minCount < uiModel.freeflexerCount
        viewBinding.ibIncreaseCount.setOnClickListener {
            onClick.invoke(FreelexerCountAction.PLUS)
        }
        viewBinding.ibDecreaseCount.setOnClickListener {
            onClick.invoke(FreelexerCountAction.MINUS)
        }
    }

    override fun initializeViewBinding(view: View): ListItemFreeflexerCountStepperBinding =
        ListItemFreeflexerCountStepperBinding.bind(view)

}
