package works.temper.temperAndroid.ui.home.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.temperAndroid.databinding.ItemShiftStatusBinding

/** A status bubble of the dashboard's filter bar: its name and count; tapping it chooses it. */
class ShiftStatusViewHolder(private val binding: ItemShiftStatusBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: ShiftStatusDataModel, listener: FilterBarListener, period: FilterBarTimePeriod, itemCount: Int, position: Int) {
        binding.txtStatus.text = item.status
        binding.txtTotalShiftCount.text = item.count.toString()
        binding.llBackground.isSelected = item.isSelected
        // The outer bubbles keep a margin to the screen's edges.
        binding.flFrontMargin.isVisible = position == 0
        binding.flRearMargin.isVisible = position == itemCount - 1
        binding.root.setOnClickListener { listener.onSelectStatusOnTimePeriod(item, period, position) }
    }

    companion object {
        fun create(parent: ViewGroup) =
            ShiftStatusViewHolder(ItemShiftStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
