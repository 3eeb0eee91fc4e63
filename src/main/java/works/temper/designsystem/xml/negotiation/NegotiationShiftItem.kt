/*
 * Groupie row for one shift in a negotiation list. bind fills the date, the time range and the
 * hourly rate from the model. The increase and decrease buttons show only when negotiation is
 * allowed and no substitute is set. Taps go back to the caller through onNegotiate with the model
 * and a direction.
 */
package works.temper.designsystem.xml.negotiation

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.databinding.ListItemNegotiationShiftBinding
import works.temper.designsystem.xml.ext.asFormattedDayNameDayAndMonth
import works.temper.designsystem.xml.ext.asFormattedTime
import works.temper.designsystem.xml.utils.CurrencyFormatter
import works.temper.localisation.R

class NegotiationShiftItem(
    val model: NegotiationItemUIModel,
    private val onNegotiate: (
        shift: NegotiationItemUIModel,
        negotiation: Negotiation
    ) -> Unit
) : BindableItem<ListItemNegotiationShiftBinding>() {

    override fun bind(itemBinding: ListItemNegotiationShiftBinding, position: Int) {
        with(itemBinding)
        {
            // A non-null substituteId shows the bottom block and hides both buttons, so the two
            // never show together.
            includeBottom.root.isVisible = model.substituteId != null
            btnIncreaseEarning.isVisible = model.substituteId == null && model.isNegotiationAllowed
            btnDecreaseEarning.isVisible = model.substituteId == null && model.isNegotiationAllowed
            tvShiftDate.text = model.startTime.asFormattedDayNameDayAndMonth()
            tvShiftTime.text =
                "${model.startTime.asFormattedTime()} - ${model.endTime.asFormattedTime()}"
            tvShiftRatePerHour.text = root.context.getString(
                works.temper.localisation.R.string.shift_rate_per_hour,
                CurrencyFormatter.format(
                    model.currency, model.negotiatedEarningsPerHour.toFloat()
                )
            )
            // Decrease is enabled only while the negotiated rate is above the client rate. For
            // example, client 15 and negotiated 17 enables it, but 15 and 15 disables it.
            btnDecreaseEarning.isEnabled =
                model.clientEarningsPerHour < model.negotiatedEarningsPerHour
            // Listeners are replaced on every bind, so a tap reports the model held by this item.
            btnIncreaseEarning.setOnClickListener {
                onNegotiate.invoke(model, Negotiation.INCREASE)
            }
            btnDecreaseEarning.setOnClickListener {
                onNegotiate.invoke(model, Negotiation.DECREASE)
            }
        }
    }

    enum class Negotiation {
        INCREASE, DECREASE
    }

    override fun getLayout() = works.temper.designsystem.R.layout.list_item_negotiation_shift

    /**
     * Any two NegotiationShiftItems count as the same item, so a diff treats them as updates of
     * each other rather than as a removal and an insert.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NegotiationShiftItem

    override fun initializeViewBinding(view: View) =
        ListItemNegotiationShiftBinding.bind(view)
}
