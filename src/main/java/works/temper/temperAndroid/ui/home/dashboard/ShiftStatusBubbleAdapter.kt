/*
 * RecyclerView adapter that binds each ShiftStatusDataModel through ShiftStatusViewHolder, passing
 * along the listener, the time period, the item count and the row's position.
 */
package works.temper.temperAndroid.ui.home.dashboard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod

class ShiftStatusBubbleAdapter(var data : ArrayList<ShiftStatusDataModel>,
                               var mListener : FilterBarListener,
                               var period : FilterBarTimePeriod): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShiftStatusViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from ShiftStatusViewHolder.create, so this check always passes here;
        // any other holder type would be left unbound.
        if (holder is ShiftStatusViewHolder) {
            holder.bindData(getItem(position), mListener, period, itemCount, position)
        }
    }

    override fun getItemCount() = data.size

    private fun getItem(position: Int) = data[position]

    /**
     * Keeps the caller's list rather than a copy, then redraws every row because no diff is
     * computed.
     */
    fun updateList(data : ArrayList<ShiftStatusDataModel>){
        this.data = data
        notifyDataSetChanged()
    }
}
