/*
 * Binds the notify row for one date. The title carries the date as day and month, and the bell's
 * icon and text come from the model's notify state. Tapping the bell calls the callback, and the
 * ViewModel uses that click to subscribe or unsubscribe.
 */
package works.temper.explore.ui.item

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.explore.databinding.ListItemShiftNotificationBinding
import works.temper.explore.ui.uimodel.NotifyAvailableShiftUIModel
import works.temper.quatavan.core.ext.asFormattedDayAndMonth
import works.temper.localisation.R

class NotifyAvailableShiftItem(
    val model: NotifyAvailableShiftUIModel,
    private val onNotificationBellClicked: () -> Unit
) : BindableItem<ListItemShiftNotificationBinding>() {

    override fun bind(viewBinding: ListItemShiftNotificationBinding, position: Int) {
        viewBinding.tvNotificationItemTitle.text =
            viewBinding.root.context.resources.getString(
                R.string.shift_notification_description,
                model.date.asFormattedDayAndMonth()
            )
        // Puts the state's icon on the start side; 0 sets no drawable on the other three sides.
        viewBinding.tvNotificationUpdate.setCompoundDrawablesWithIntrinsicBounds(
            model.notifyState.iconResId,
            0,
            0,
            0
        )
        viewBinding.tvNotificationUpdate.setOnClickListener { onNotificationBellClicked() }

        viewBinding.tvNotificationUpdate.setText(model.notifyState.textResId)
    }

    override fun getLayout(): Int {
        return works.temper.explore.R.layout.list_item_shift_notification
    }

    override fun getId(): Long = model.stableId

    /**
     * Equality compares the whole model, so a notify state change counts as new content and the
     * row is rebound with the new icon and text.
     */
    override fun equals(other: Any?): Boolean {
        return other is NotifyAvailableShiftItem && other.model == model
    }

    override fun initializeViewBinding(view: View): ListItemShiftNotificationBinding {
        return ListItemShiftNotificationBinding.bind(view)
    }
}
