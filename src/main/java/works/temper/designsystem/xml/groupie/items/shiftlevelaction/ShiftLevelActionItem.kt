/*
 * Binds one shift-level action card in a Groupie list. It reads the action type from the model and
 * builds the description from that type's text resource, filled with a formatted cancellation time
 * or a freeflexer name for some subtypes. It then sets the header, the description, the action
 * label and its color from the same type. Tapping the label passes the type back to the caller.
 * List identity rests on the model's hashCode, while equality compares only the type's text
 * resource.
 */
package works.temper.designsystem.xml.groupie.items.shiftlevelaction

import android.view.View

import androidx.core.content.ContextCompat

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemShiftLevelActionBinding
import works.temper.designsystem.xml.ext.asFormattedDayAndMonth
import works.temper.designsystem.xml.ext.asFormattedTime

class ShiftLevelActionItem(
    private val model: ShiftLevelActionUIModel,
    private val onShiftActionClick: (model: ShiftLevelActionType) -> Unit
) : BindableItem<ItemShiftLevelActionBinding>() {
    override fun bind(itemBinding: ItemShiftLevelActionBinding, position: Int) {
        with(itemBinding) {
            val context = root.context
            // Format arguments differ by subtype and their order must match each string's
            // placeholders. ShiftCancellation passes day-month then time, FreeflexerCancellation
            // passes name, day-month, time, and FreeflexerCancellationWithClaim passes only the
            // name. The remaining subtypes are formatted with no arguments.
            val subject =
                when (val shiftLevelActionType = model.shiftLevelActionType) {
                    is ShiftLevelActionType.ShiftCancellation -> {
                        with(shiftLevelActionType) {
                            context.getString(
                                textResId,
                                latestCancellationTime.toLocalDate().asFormattedDayAndMonth(),
                                latestCancellationTime.asFormattedTime()
                            )
                        }
                    }
                    is ShiftLevelActionType.FreeflexerCancellation -> with(shiftLevelActionType) {
                        context.getString(
                            shiftLevelActionType.textResId,
                            freeflexerName,
                            latestCancellationTime.toLocalDate().asFormattedDayAndMonth(),
                            latestCancellationTime.asFormattedTime()
                        )
                    }
                    is ShiftLevelActionType.FreeflexerCancellationWithClaim -> context.getString(
                        shiftLevelActionType.textResId,
                        shiftLevelActionType.freeflexerName
                    )
                    else -> context.getString(shiftLevelActionType.textResId)
                }

            // The header, action label and highlight color come from resource ids fixed by the
            // subtype, so no branching is needed here.
            tvHeader.text = context.getString(model.shiftLevelActionType.headerResId)
            tvShiftActionDescription.text = subject
            tvShiftLevelAction.text = context.getString(model.shiftLevelActionType.actionResId)
            tvShiftLevelAction.setTextColor(
                ContextCompat.getColor(
                    context,
                    model.shiftLevelActionType.actionHighlightColor
                )
            )
            // The callback receives the type rather than the model, so the caller must branch on
            // the subtype to decide what to do.
            tvShiftLevelAction.setOnClickListener { onShiftActionClick(model.shiftLevelActionType) }
        }
    }

    override fun getLayout(): Int = R.layout.item_shift_level_action

    /**
     * The Int hash is widened to Long, so any two models with equal hashCode get the same id.
     */
    override fun getId(): Long = model.hashCode().toLong()

    /**
     * Each subtype has its own textResId, so two items of the same subtype compare equal even when
     * their times or names differ.
     */
    override fun equals(other: Any?): Boolean =
        other is ShiftLevelActionItem && other.model.shiftLevelActionType.textResId == model.shiftLevelActionType.textResId

    override fun initializeViewBinding(view: View) = ItemShiftLevelActionBinding.bind(view)
}
