/*
 * Groupie rows for the requirements step: a section header, the tappable message and the
 * auto-expiry switch. Each row inflates its layout, binds it, and tells Groupie with isSameAs
 * whether a new row replaces an old one in place. The header and the toggle match only the very
 * same item instance, while any link row matches any other link row.
 */
package requirementitems

import android.view.View
import analyticsprovider.AnalyticsProvider
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.ListRequirementAutoExpireBinding
import works.temper.shiftapplication.databinding.ListRequirementHeaderItemBinding

/** A section's header row; [analytics] is the step's (a header logs nothing). */
class ActionItemAdapter(private val item: SkillItem, private val analytics: AnalyticsProvider) :
    BindableItem<ListRequirementHeaderItemBinding>() {
    /**
     * The header and the link row share this layout and differ only in the text and the click.
     */
    override fun getLayout() = R.layout.list_requirement_header_item

    override fun initializeViewBinding(view: View) = ListRequirementHeaderItemBinding.bind(view)

    override fun bind(viewBinding: ListRequirementHeaderItemBinding, position: Int) = viewBinding.tvHeader.setText(item.title)

    /**
     * Matching is by identity, so a new SkillItem with the same title still counts as a different
     * row.
     */
    override fun isSameAs(other: Item<*>) = other is ActionItemAdapter && other.item === item
}

/** The message under the ticks; tapping it runs [onClick] (ticks them all, or none once all are ticked). */
class LinkItemAdapter(private val item: MessageItem, private val onClick: () -> Any?) : BindableItem<ListRequirementHeaderItemBinding>() {
    override fun getLayout() = R.layout.list_requirement_header_item

    override fun initializeViewBinding(view: View) = ListRequirementHeaderItemBinding.bind(view)

    override fun bind(viewBinding: ListRequirementHeaderItemBinding, position: Int) {
        viewBinding.tvHeader.setText(item.text)
        // Each bind sets a new listener, replacing the one a recycled view had.
        viewBinding.root.setOnClickListener { onClick() }
    }

    /**
     * Any two link rows match, so a new message takes the old row's place in place.
     */
    override fun isSameAs(other: Item<*>) = other is LinkItemAdapter
}

/** The auto-expiry switch, kept on its item. */
class ToggleItemAdapter(private val item: CheckItem) : BindableItem<ListRequirementAutoExpireBinding>() {
    override fun getLayout() = R.layout.list_requirement_auto_expire

    override fun initializeViewBinding(view: View) = ListRequirementAutoExpireBinding.bind(view)

    override fun bind(viewBinding: ListRequirementAutoExpireBinding, position: Int) = with(viewBinding.switchAutoExpire) {
        // Clearing the listener first stops the isChecked assignment below from writing into the
        // item that a recycled view was bound to before.
        setOnCheckedChangeListener(null)
        isChecked = item.isChecked
        // The choice is written straight onto the shared CheckItem, so whoever holds that item
        // reads it from there.
        setOnCheckedChangeListener { _, checked -> item.isChecked = checked }
    }

    override fun isSameAs(other: Item<*>) = other is ToggleItemAdapter && other.item === item
}
