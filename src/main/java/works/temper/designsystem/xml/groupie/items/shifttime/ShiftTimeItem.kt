/*
 * Renders one shift-time row with a "from" and an "until" field filled from a ShiftTimeUIModel,
 * and reports taps on either field to the caller's onClick as a ShiftTimeType. getId and isSameAs
 * both key on the model's stableId, so the adapter treats a new model with the same id as an
 * update to this row. bind sets each field's text only when its time is non-null, shows or clears
 * the start-time error from isInvalid, and sets both click listeners again on every bind.
 */
package works.temper.designsystem.xml.groupie.items.shifttime

import android.view.View
import androidx.annotation.DimenRes
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemShiftTimeBinding
import works.temper.designsystem.xml.ext.asFormattedTime
import works.temper.designsystem.xml.groupie.decorators.RowItem

class ShiftTimeItem(
    private val uiModel: ShiftTimeUIModel,
    @DimenRes spacingDimen: Int = R.dimen.gap_zero,
    private val onClick: (ShiftTimeType) -> Unit
) : BindableItem<ListItemShiftTimeBinding>(), RowItem {

    /**
     * Tells the onClick callback which of the two fields was tapped.
     */
    enum class ShiftTimeType {
        FROM_TIME, UNTIL_TIME
    }

    override val rowSpacingRes = spacingDimen

    override fun getId(): Long = uiModel.stableId

    /**
     * Two ShiftTimeItems count as the same row when their stableIds match, so a new model for that
     * row rebinds this view in place. The stable id comes from getId.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ShiftTimeItem && other.uiModel.stableId == uiModel.stableId
    }

    override fun getLayout(): Int = R.layout.list_item_shift_time

    override fun bind(itemBinding: ListItemShiftTimeBinding, position: Int) {
        val context = itemBinding.root.context
        // A null time leaves the field's current text as it is rather than clearing it.
        uiModel.fromTime?.let {
            itemBinding.etFromTime.setText(it.asFormattedTime())
        }
        uiModel.untilTime?.let {
            itemBinding.etUntilTime.setText(it.asFormattedTime())
        }
        // startTimeError is only resolved as a string when isInvalid is true; otherwise the error
        // is set to an empty string so an error from an earlier bind is replaced.
        if (uiModel.isInvalid) {
            itemBinding.tiFromTime.error = context.getString(uiModel.startTimeError)
        } else {
            itemBinding.tiFromTime.error = ""
        }
        itemBinding.etFromTime.setOnClickListener {
            onClick.invoke(ShiftTimeType.FROM_TIME)
        }
        itemBinding.etUntilTime.setOnClickListener {
            onClick.invoke(ShiftTimeType.UNTIL_TIME)
        }
    }

    override fun initializeViewBinding(view: View): ListItemShiftTimeBinding =
        ListItemShiftTimeBinding.bind(view)

}
