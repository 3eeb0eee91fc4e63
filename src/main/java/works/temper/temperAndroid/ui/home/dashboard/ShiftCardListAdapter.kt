/*
 * Rows are BaseShiftModel items. A ShiftHeaderModel is both the header view type and a sticky
 * header for the StickyHeaders layout, and every other row gets the shift card. The list is only
 * ever swapped whole, followed by a full refresh. Binding the last row is what asks the listener
 * for more.
 */
package works.temper.temperAndroid.ui.home.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jay.widget.StickyHeaders
import works.temper.temperAndroid.databinding.ItemListStickyHeaderBinding
import works.temper.temperAndroid.databinding.ItemShiftDashboardBinding

/**
 * The dashboard's shift cards under their month headers, which stay pinned while their month
 * scrolls. Reaching the last row asks for the next page.
 */
class ShiftCardListAdapter(
    private var data: ArrayList<BaseShiftModel>,
    private val onBottomReachedListener: OnBottomReachedListener,
    private val onShiftClicked: (FormattedShiftModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {

    interface OnBottomReachedListener {
        fun onBottomReached(position: Int)
    }

    private class HeaderViewHolder(val binding: ItemListStickyHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class ShiftViewHolder(val binding: ItemShiftDashboardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This test must match isStickyHeader and the casts in onBindViewHolder. A ShiftHeaderModel
     * always gets a HeaderViewHolder, so the header cast cannot fail.
     */
    override fun getItemViewType(position: Int) = if (data[position] is ShiftHeaderModel) HEADER else SHIFT

    override fun isStickyHeader(position: Int) = data[position] is ShiftHeaderModel

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) HeaderViewHolder(ItemListStickyHeaderBinding.inflate(inflater, parent, false))
        else ShiftViewHolder(ItemShiftDashboardBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is ShiftHeaderModel -> (holder as HeaderViewHolder).binding.tvSectionHeader.text = item.date
            is FormattedShiftModel -> (holder as ShiftViewHolder).binding.run {
                tvClientName.text = item.clientName
                // The earnings line is filled from a string resource with two arguments: the
                // hourly earnings and the category name.
                tvEarningsCategory.text = root.context.getString(works.temper.temperAndroid.R.string.dashboard_shift_earnings_category, item.possibleEarningsPerHour, item.categoryName)
                txtShiftPeriod.text = item.shiftDurationTime
                tvClientAddress.text = item.clientAddress
                tvShiftDate.text = item.shiftStartDate
                // The same start date fills both the card's date and the sticky date wrapper's
                // text.
                tvDateString.text = item.shiftStartDate
                // The date stands once a day, above that day's first shift.
                rlDateStickyWrapper.isVisible = item.isShowDate
                tvStatusNote.setText(item.shiftStatus.label)
                // The icon shows only when liability is exactly true; missing insurances hide it.
                ivLiabilityInsuranceEnabled.isVisible = item.availableInsurances?.liability == true
                cvShift.setOnClickListener { onShiftClicked(item) }
            }
        }
        // This fires on every bind of the last row, not just once. With 10 rows it fires at
        // position 9, and again whenever that row is rebound after scrolling. After updateList
        // grows the list to 20 rows, it fires at 19, so the listener must tolerate repeats.
        if (position == data.size - 1) onBottomReachedListener.onBottomReached(position)
    }

    /** Shows no rows until the next list comes; the list handed in before is left as it is. */
    fun clearAdapterData() {
        data = arrayListOf()
        notifyDataSetChanged()
    }

    fun updateList(list: ArrayList<BaseShiftModel>) {
        // The caller's list object itself is kept, not a copy, so later changes to it show up at
        // the next notify.
        data = list
        notifyDataSetChanged()
    }

    private companion object {
        const val HEADER = 0
        const val SHIFT = 1
    }
}
