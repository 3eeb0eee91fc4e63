/*
 * Renders one shift-level action from a ShiftDetailActionUIModel as a Groupie list row with a
 * title, a description and a tappable action text. Groupie calls initializeViewBinding to wrap the
 * inflated layout and then bind to fill it. The texts and the action colour come from the model's
 * shiftLevelActionType, and a ShiftCancellation type also formats its latest cancellation time
 * into the description. Taps on the action go through a ClickDispatchListener that holds this
 * item.
 */
package app.shifts.ui

import bindings.ShiftCancellationBinding
import app.ui.listeners.ClickDispatchListener
import shiftclicks.ShiftDetailClickListener
import shift.model.ShiftDetailActionUIModel
import app.profile.screens.DateFormats
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.viewbinding.BindableItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

class CancellationAdapterItem(val model: ShiftDetailActionUIModel, val clickListener: ShiftDetailClickListener) : BindableItem<ShiftCancellationBinding>() {
    /**
     * The row ID follows the model's hashCode, so any model change that alters that hash gives the
     * row a new ID.
     */
    override fun getId(): Long = model.hashCode().toLong()

    /**
     * Two items count as equal when their action types share the same description resource,
     * whatever the rest of the model or the click listener holds.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CancellationAdapterItem) {
            val otherType = other.model.shiftLevelActionType
            val ownType = model.shiftLevelActionType
            if (otherType.descriptionRes == ownType.descriptionRes) {
                return true
            }
        }
        return false
    }

    override fun getLayout(): Int = 2131558629

    /**
     * Looks up the three text views in order, and i always holds the ID being searched, so the
     * exception names the first missing view; the root view is cast to ConstraintLayout.
     */
    public override fun initializeViewBinding(view: View): ShiftCancellationBinding {
        var i = 2131363517
        val titleView = ViewBindings.findChildViewById<MaterialTextView>(view, i)
        if (titleView != null) {
            i = 2131363548
            val descriptionView = ViewBindings.findChildViewById<MaterialTextView>(view, i)
            if (descriptionView != null) {
                i = 2131363553
                val actionView = ViewBindings.findChildViewById<MaterialTextView>(view, i)
                if (actionView != null) {
                    return ShiftCancellationBinding(view as ConstraintLayout, titleView, descriptionView, actionView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    override fun bind(binding: ShiftCancellationBinding, position: Int) {
        val b = binding
        val context = b.root.context
        val uiModel = model
        val actionType = uiModel.shiftLevelActionType
        val stringRes = actionType.descriptionRes
        var formattedText: String
        // Only a cancellation passes format arguments: the day and full month name in the device
        // locale, for example "5 March", plus the time from DateFormats. toLocalDate keeps the
        // date in the time's own offset, not the device zone, and every other type uses its
        // description resource with no arguments.
        if (actionType is ShiftCancellation) {
            val lastCancellationTime = actionType.latestCancellationTime
            val date = lastCancellationTime.toLocalDate()
            val formattedDate = DateTimeFormatterBuilder().appendPattern("d MMMM").toFormatter(Locale.getDefault()).format(date)
            val timeFormatted = DateFormats.formatTime(lastCancellationTime)
            formattedText = context.getString(stringRes, formattedDate, timeFormatted)
        } else {
            formattedText = context.getString(stringRes)
        }
        val currentType = uiModel.shiftLevelActionType
        val titleString = context.getString(currentType.titleRes)
        b.titleView.text = titleString
        b.descriptionView.text = formattedText
        val buttonString = context.getString(currentType.actionTextRes)
        val secondaryButton = b.actionView
        secondaryButton.setText(buttonString)
        val buttonTextColor = ContextCompat.getColor(context, currentType.actionColorRes)
        secondaryButton.setTextColor(buttonTextColor)
        // A new listener is set on every bind and replaces the one left on the view by the row's
        // previous item.
        val listener = ClickDispatchListener(this@CancellationAdapterItem, 1)
        secondaryButton.setOnClickListener(listener)
    }
}
