/*
 * Renders one tappable row in a Groupie list: bind takes the label from the model's type and
 * passes that same model to the click callback.
 */
package works.temper.designsystem.xml.buttonrow

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemShowMoreBinding

class SingleButtonItem(
  private val model: SingleButtonUIModel,
  private val onShowItemClick: (SingleButtonUIModel) -> Unit,
) : BindableItem<ItemShowMoreBinding>() {

  override fun getLayout(): Int = R.layout.item_show_more

  /**
   * Every SingleButtonItem equals every other one, whatever its model.
   */
  override fun equals(other: Any?): Boolean = other is SingleButtonItem

  /**
   * The model is a data class, so rows of the same button type share one id.
   */
  override fun getId(): Long = model.hashCode().toLong()

  override fun bind(itemBinding: ItemShowMoreBinding, position: Int) {
    itemBinding.tvShowMore.text = itemBinding.root.context.getString(model.type.stringRes)
    itemBinding.showMoreItemContainer.setOnClickListener { onShowItemClick.invoke(model) }
  }

  override fun initializeViewBinding(view: View): ItemShowMoreBinding = ItemShowMoreBinding.bind(view)
}
