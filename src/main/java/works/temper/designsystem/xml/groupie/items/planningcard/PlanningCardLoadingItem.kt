/*
 * Placeholder row that inflates the loading layout and binds nothing. Equality holds for any two
 * PlanningCardLoadingItem instances, so content comparison treats one loading row as the same as
 * another.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemPlanningCardLoadingBinding

class PlanningCardLoadingItem : BindableItem<ItemPlanningCardLoadingBinding>() {

    override fun bind(viewHolder: ItemPlanningCardLoadingBinding, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_planning_card_loading

    override fun equals(other: Any?): Boolean {
        return other is PlanningCardLoadingItem
    }

    override fun initializeViewBinding(view: View): ItemPlanningCardLoadingBinding =
        ItemPlanningCardLoadingBinding.bind(view)
}
