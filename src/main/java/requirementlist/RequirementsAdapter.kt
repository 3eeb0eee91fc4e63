package requirementlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import requirementitems.CheckItem
import requirementitems.FulfillableRequirementItem
import requirementitems.AppearanceItem
import requirementitems.ClientModelSerializer
import requirementitems.MessageItem
import requirementitems.RequirementItem
import requirementitems.SkillItem
import works.temper.shiftapplication.databinding.ListRequirementAutoExpireBinding
import works.temper.shiftapplication.databinding.ListRequirementHeaderItemBinding

/**
 * The requirements step's rows: headers and messages, a tick box per skill or regulation to
 * acknowledge, and the auto-expiry switch. A tick calls [onItemChanged].
 */
class RequirementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<RequirementItem> = emptyList()

    var onItemChanged: () -> Unit = {}

    fun submitList(list: List<RequirementItem>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is FulfillableRequirementItem -> TYPE_TICK
        is CheckItem -> TYPE_SWITCH
        else -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            TYPE_TICK -> CheckBox(parent.context).apply { setPadding(32, 16, 32, 16) }
            TYPE_SWITCH -> ListRequirementAutoExpireBinding.inflate(inflater, parent, false).root
            else -> ListRequirementHeaderItemBinding.inflate(inflater, parent, false).root
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is FulfillableRequirementItem -> (holder.itemView as CheckBox).apply {
                setOnCheckedChangeListener(null)
                text = when (item) {
                    is ClientModelSerializer -> item.name
                    is AppearanceItem -> item.name
                    else -> ""
                }
                isChecked = item.isSelected
                setOnCheckedChangeListener { _, checked ->
                    item.isSelected = checked
                    onItemChanged()
                }
            }
            is CheckItem -> ListRequirementAutoExpireBinding.bind(holder.itemView).switchAutoExpire.apply {
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                setOnCheckedChangeListener { _, checked -> item.isChecked = checked }
            }
            is SkillItem -> ListRequirementHeaderItemBinding.bind(holder.itemView).tvHeader.setText(item.title)
            is MessageItem -> ListRequirementHeaderItemBinding.bind(holder.itemView).tvHeader.setText(item.text)
        }
    }

    private companion object {
        const val TYPE_TEXT = 0
        const val TYPE_TICK = 1
        const val TYPE_SWITCH = 2
    }
}
