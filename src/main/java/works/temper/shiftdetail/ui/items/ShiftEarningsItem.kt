/*
 * Groupie row that shows a shift's estimated net pay and how it is derived from the hourly rate.
 * When the rate is positive, binding formats both amounts with CurrencyFormatter and derives the
 * hours as total divided by rate. Otherwise it shows charity texts.
 */
package works.temper.shiftdetail.ui.items

import android.annotation.SuppressLint
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftEarningsBinding
import shift.model.ShiftEarningsUIModel
import java.text.DecimalFormat
import works.temper.localisation.R as LocalisationR

class ShiftEarningsItem(
    private val model: ShiftEarningsUIModel
) : BindableItem<ItemShiftEarningsBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_earnings

    override fun getId(): Long = model.hashCode().toLong()

    /**
     * Content equality checks only the hourly rate, so a change in the total alone is treated as
     * the same content.
     */
    override fun equals(other: Any?) =
        (other is ShiftEarningsItem) && other.model.earningPerHour == model.earningPerHour

    override fun initializeViewBinding(view: View) =
        ItemShiftEarningsBinding.bind(view)

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ItemShiftEarningsBinding, position: Int) {
        with(viewBinding.tvEstimatedPay.context) {

            // Every comparison with NaN is false, so a NaN, zero or negative rate takes the
            // charity branch and never reaches the division.
            val isValidEarnings = model.earningPerHour > 0.001 // to validate against NaN value

            if (isValidEarnings) {
                // Example: 120 at 15 per hour gives 8, and 100 at 15 gives 6.7, because the
                // pattern keeps at most one decimal.
                val calculatedHours =
                    DecimalFormat("0.#").format(model.estimatedNetEarning / model.earningPerHour)
                val estimatedPay = CurrencyFormatter.format(model.currency, model.estimatedNetEarning)

                viewBinding.tvEstimatedPay.text = getString(
                    LocalisationR.string.shift_net_estimated_earning,
                    estimatedPay
                )
                viewBinding.tvEstimatedPayCalculation.text = getString(
                    LocalisationR.string.shift_net_earning_calculation,
                    CurrencyFormatter.format(model.currency, model.earningPerHour),
                    calculatedHours
                )
            } else {
                viewBinding.tvEstimatedPay.text = getString(LocalisationR.string.shift_charity_header)
                viewBinding.tvEstimatedPayCalculation.text =
                    getString(LocalisationR.string.shift_charity_message)
            }
        }
    }
}
