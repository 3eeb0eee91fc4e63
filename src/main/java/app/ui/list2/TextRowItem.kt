/*
 * Shows a contact person's name and contact detail as a two-text list row, building its binding by
 * looking up both text views by resource id.
 */
package app.ui.list2

import adapter.ViewBindingItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.SelectionState
import app.http.ViewLookup
import items.BaseItem
import shift.model.ShiftContactPersonUIModel
import ui.binding.TextPairLayoutBinding
import works.temper.designsystem.xml.textview.TemperMaterialTextView

class TextRowItem(
    val model: ShiftContactPersonUIModel,
    val onItemClick: (Boolean, SelectionState) -> Unit,
) : BaseItem<TextPairLayoutBinding>(), ViewBindingItem {
    override val layoutId: Int
        get() = 2131558587
    /**
     * Derived from the model's hashCode widened to Long, so equal models share an id.
     */
    override val itemId: Long
        get() = model.hashCode().toLong()

    override val viewType: Int = 2131165391

    override fun equals(other: Any?): Boolean {
        // Two rows count as equal when their contact strings match, even if the names differ.
        return other is TextRowItem && other.model.contact == model.contact
    }

    override fun bind(binding: TextPairLayoutBinding, position: Int) {
        with(binding) {
            with(root) {
                firstText.text = model.name
                secondText.text = model.contact
                setOnClickListener {
                }
            }
        }
    }

    // Looks up both text views; a missing one fails with its resource name.
    override fun createViewHolder(view: View): TextPairLayoutBinding {
        // id tracks the lookup in progress: it starts at the first view's id and moves on only
        // after that view is found, so the error names the view that was missing; with the first
        // found but the second absent, the second id's name is reported.
        var id = 2131363500
        val firstText = ViewLookup.findChild(view, 2131363500) as TemperMaterialTextView?
        if (firstText != null) {
            id = 2131363501
            val secondText = ViewLookup.findChild(view, 2131363501) as TemperMaterialTextView?
            if (secondText != null) {
                return TextPairLayoutBinding(view as ConstraintLayout, firstText, secondText)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
