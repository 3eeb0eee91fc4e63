/*
 * A Groupie list row that shows one shift-level action as a header, a description and a tappable
 * action label, all taken from the action type in the model. bind picks the description text by
 * the sealed variant. Freeflexer and shift cancellations fill placeholders with a name and/or the
 * latest cancellation day, month and time. The action label gets its text and highlight color from
 * the type, and a tap hands that same type to the constructor's callback.
 */
package works.temper.designsystem.groupie.items.shiftlevelaction

import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.designsystem.R
import works.temper.designsystem.ext.asFormattedDayAndMonth
import works.temper.designsystem.ext.asFormattedTime
import works.temper.designsystem.groupie.items.shiftlevelaction.ShiftLevelActionType.FreeflexerCancellation
import works.temper.designsystem.groupie.items.shiftlevelaction.ShiftLevelActionType.FreeflexerCancellationWithClaim
import works.temper.designsystem.groupie.items.shiftlevelaction.ShiftLevelActionType.ShiftCancellation

class ShiftLevelActionItem(
    private val model: ShiftLevelActionUIModel,
    private val onShiftActionClick: (ShiftLevelActionType) -> Unit
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // Each branch passes arguments in the order its string resource expects. For example,
        // FreeflexerCancellation passes the name, then the day and month, then the time, all from
        // one latestCancellationTime. The else branch covers ApplicationCancellation and
        // FindSubstitute, whose text takes no arguments.
        val textDescription = when (model.shiftLevelActionType) {
            is FreeflexerCancellation -> {
                context.getString(
                    model.shiftLevelActionType.textResId,
                    model.shiftLevelActionType.freeflexerName,
                    model.shiftLevelActionType.latestCancellationTime.toLocalDate()
                        .asFormattedDayAndMonth(),
                    model.shiftLevelActionType.latestCancellationTime.asFormattedTime()
                )
            }
            is FreeflexerCancellationWithClaim -> {
                context.getString(
                    model.shiftLevelActionType.textResId,
                    model.shiftLevelActionType.freeflexerName
                )
            }
            is ShiftCancellation -> {
                context.getString(
                    model.shiftLevelActionType.textResId,
                    model.shiftLevelActionType.latestCancellationTime.toLocalDate()
                        .asFormattedDayAndMonth(),
                    model.shiftLevelActionType.latestCancellationTime.asFormattedTime()
                )
            }
            else -> context.getString(model.shiftLevelActionType.textResId)
        }

        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvHeader).run {
            this.text = context.getString(model.shiftLevelActionType.headerResId)
        }
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvShiftActionDescription).run {
            this.text = textDescription
        }
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvShiftLevelAction).run {
            this.text = context.getString(model.shiftLevelActionType.actionResId)
        }
        // actionHighlightColor is a color resource id, so it is resolved against the context into
        // a color int before it is applied.
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvShiftLevelAction).setTextColor(
            ContextCompat.getColor(
                context,
                model.shiftLevelActionType.actionHighlightColor
            )
        )
        // The listener is set again on each bind, so a recycled view reports the type of the item
        // it now shows.
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvShiftLevelAction).setOnClickListener {
            onShiftActionClick(model.shiftLevelActionType)
        }
    }

    override fun getLayout(): Int = R.layout.item_shift_level_action

    /**
     * The id comes from the model's hashCode, so models that are equal get the same id.
     */
    override fun getId(): Long = model.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        // Two items count as equal when their types share a text resource. Within one variant that
        // holds whatever its name or time.
        return other is ShiftLevelActionItem && other.model.shiftLevelActionType.textResId == model.shiftLevelActionType.textResId
    }
}
