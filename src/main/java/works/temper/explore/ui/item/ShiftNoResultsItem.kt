/*
 * Renders the empty-results row of the shift list. Guests see fixed guest title and description
 * texts, and the update row is hidden for them. Other users get an update row whose text, start
 * icon and tap callback all come from the model's notifyState.
 */
package works.temper.explore.ui.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.explore.databinding.ListItemShiftNoResultsBinding
import works.temper.explore.ui.uimodel.NotifyAvailableShiftState
import works.temper.explore.ui.uimodel.ShiftNoResultsUIModel
import works.temper.localisation.R

class ShiftNoResultsItem(
    private val model: ShiftNoResultsUIModel,
    private val isGuestUser: Boolean,
    private val onNotificationBellClicked: (NotifyAvailableShiftState) -> Unit
) : BindableItem<ListItemShiftNoResultsBinding>() {

    override fun getLayout(): Int {
        return works.temper.explore.R.layout.list_item_shift_no_results
    }

    override fun bind(viewBinding: ListItemShiftNoResultsBinding, position: Int) {
        with(viewBinding) {
            if (isGuestUser) {
                tvUpdateNoResult.visibility = View.GONE
                tvItemNoResultsTitle.setText(R.string.no_shifts_available_for_guest_title)
                tvItemNoResultsDescription.setText(R.string.no_shifts_available_for_guest_description)
            } else {
                tvUpdateNoResult.setText(model.notifyState.textResId)
                // Only the start drawable comes from iconResId; the other three positions are
                // cleared with 0.
                tvUpdateNoResult.setCompoundDrawablesWithIntrinsicBounds(
                    model.notifyState.iconResId,
                    0, 0, 0
                )
                // The callback receives the notifyState this item held when bound, and the caller
                // decides what the tap does with it.
                tvUpdateNoResult.setOnClickListener {
                    onNotificationBellClicked(model.notifyState)
                }
            }
        }

    }

    override fun initializeViewBinding(view: View) = ListItemShiftNoResultsBinding.bind(view)

    override fun getId(): Long {
        return model.stableId
    }

    override fun equals(other: Any?): Boolean {
        // Unlike ShiftItem, equality uses the model's own equals, so any change in the model makes
        // the items differ.
        return other is ShiftNoResultsItem && other.model == model
    }
}
