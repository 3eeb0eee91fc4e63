/*
 * Binds one time cell: it shows the number zero-padded to two digits and colours it
 * R.color.temperBlack when selected and R.color.G700 otherwise.
 */
package works.temper.designsystem.xml.timepicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import works.temper.designsystem.R
import works.temper.designsystem.xml.textview.TemperMaterialTextView

class TimePickerViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view) {

    fun bind(time: Int, isSelected: Boolean) {
        (view as TemperMaterialTextView).run {
            this.text = String.format("%02d", time)
            this.setTextColor(
                this.context.resources.getColor(
                    if (isSelected) R.color.temperBlack else R.color.G700
                )
            )
        }
    }
}
