/*
 * Hosts a nested horizontal list as one row of an outer Groupie list. Each view holder gets a
 * pager snap helper once, when it is created. Each bind sets a horizontal layout manager, turns
 * off change animations, and attaches the given adapter and decoration. Id, equality and hash all
 * come from the decoration instance.
 */
package works.temper.designsystem.xml.carouselitem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemCarouselBinding

class CarouselItem(
  private val carouselDecoration: RecyclerView.ItemDecoration,
  private val carouselAdapter: GroupAdapter<GroupieViewHolder<*>>,
) : BindableItem<ItemCarouselBinding>() {

  override fun getLayout() = R.layout.item_carousel

  override fun bind(binding: ItemCarouselBinding, position: Int) {
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      adapter = carouselAdapter

      // Remove first so the decoration is never added twice on rebind.
      removeItemDecoration(carouselDecoration)
      addItemDecoration(carouselDecoration)
    }
  }

  override fun createViewHolder(itemView: View): GroupieViewHolder<ItemCarouselBinding> {
    val vh = super.createViewHolder(itemView)
    // Done once here rather than in bind, because a RecyclerView accepts only one fling listener
    // and a second snap helper would make attach throw.
    PagerSnapHelper().attachToRecyclerView(vh.binding.recyclerView)
    return vh
  }

  override fun getId() = carouselDecoration.hashCode().toLong()

  override fun equals(other: Any?) =
    other is CarouselItem && other.carouselDecoration == carouselDecoration

  override fun hashCode() = carouselDecoration.hashCode()
  override fun initializeViewBinding(view: View) = ItemCarouselBinding.bind(view)
}
