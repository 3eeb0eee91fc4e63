/*
 * Shows an empty-state row whose description text comes from a string resource in its model. The
 * Groupie item id is derived from the model's id string, while equality and hashing use the whole
 * model.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemPlanningCardEmptyBinding

class PlanningCardEmptyItem(
    val model: PlanningCardEmptyUIModel
) : BindableItem<ItemPlanningCardEmptyBinding>(model.id.hashCode().toLong()) {

    override fun bind(viewBinding: ItemPlanningCardEmptyBinding, position: Int) {
        viewBinding.textViewDescription.setText(model.textRes)
    }

    override fun getLayout(): Int = R.layout.item_planning_card_empty

    override fun initializeViewBinding(view: View): ItemPlanningCardEmptyBinding {
        return ItemPlanningCardEmptyBinding.bind(view)
    }

    /**
     * Two models with the same id but different textRes, e.g. ("a", R1) and ("a", R2), give two
     * items with one id that are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanningCardEmptyItem

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
