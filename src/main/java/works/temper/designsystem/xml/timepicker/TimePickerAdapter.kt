/*
 * Feeds one looping time column: every adapter position shows items[position % size], and one
 * position is marked as selected for highlighting.
 */
package works.temper.designsystem.xml.timepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import works.temper.designsystem.R

class TimePickerAdapter(
    private val items: List<Int>,
) : RecyclerView.Adapter<TimePickerViewHolder>() {

    /**
     * Holds an adapter position, not a time value. Setting it rebinds every row so the highlight
     * moves.
     */
    var selectedTime: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimePickerViewHolder {
        return TimePickerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.list_item_time_picker,
                    parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: TimePickerViewHolder, position: Int) {
        // For example, with 24 items, position 50 shows 50 % 24 = 2.
        holder.bind(items[position % items.size], selectedTime == position)
    }

    // Practically endless list so the items can be scrolled in a loop
    override fun getItemCount(): Int = Int.MAX_VALUE
}
