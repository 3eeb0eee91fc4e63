/*
 * Models the rows of label text and icon shown at the bottom of a shift block, each pairing a
 * TextResource with a drawable resource id. Each subclass builds its text once, in the call to the
 * sealed parent's constructor, from its own numbers or string: a formatted string resource, a
 * plural resource or literal text. The icon is fixed per subclass. The text is kept as resource
 * ids plus format arguments, so it is resolved to a string later.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

import works.temper.designsystem.common.TextResource
import works.temper.localisation.R

sealed class ShiftBottomDetailItemRedesign(
    val textResource: TextResource,
    val iconResId: Int,
) {
    data class CancellationPolicyItem(val hoursNumber: Int) : ShiftBottomDetailItemRedesign(
        // Periods longer than two days are shown in whole days
        textResource = if (hoursNumber > 48) {
            /**
             * Integer division truncates, so 50 hours shows as 2 days and 72 as 3. Exactly 48
             * hours falls to the hours branch below.
             */
            TextResource.StringResource(
                R.string.conditions_redesign_cancellation_in_days,
                hoursNumber / 24
            )
        } else {
            TextResource.StringResource(
                R.string.conditions_redesign_cancellation_in_hours,
                hoursNumber
            )
        },
        iconResId = works.temper.designsystem.R.drawable.ic_shift_cancellation,
    )

    /**
     * The name is shown as literal text, with no localised string lookup.
     */
    data class SubstitutionItem(val whoNeedsSubstitutionName: String) : ShiftBottomDetailItemRedesign(
        textResource = TextResource.Text(whoNeedsSubstitutionName),
        iconResId = works.temper.designsystem.R.drawable.ic_substitution,
    )

    /**
     * paymentTerm is passed to a plural resource, so the wording follows its count as well as
     * filling it in.
     */
    data class DirectPaymentsItem(val paymentTerm: Int) : ShiftBottomDetailItemRedesign(
        textResource = TextResource.PluralResource(
            R.plurals.conditions_redesign_direct_payment_term,
            paymentTerm,
        ),
        iconResId = works.temper.designsystem.R.drawable.ic_payment_money,
    )

    data class FlexibleStartItem(
        val hoursMinusStartTime: Int,
        val hoursPlusStartTime: Int,
    ) : ShiftBottomDetailItemRedesign(
        textResource = when {
            // With both offsets nonzero, both numbers fill the period string, for example 1 and 2.
            // With only one nonzero, it is passed as a signed string such as "+2" or "-1". With
            // both zero, error() throws IllegalStateException, so this item must not be built in
            // that case.
            hoursMinusStartTime != 0 && hoursPlusStartTime != 0 -> TextResource.StringResource(
                R.string.conditions_redesign_flexible_start_time_period,
                hoursMinusStartTime,
                hoursPlusStartTime,
            )
            hoursMinusStartTime == 0 && hoursPlusStartTime != 0 -> TextResource.StringResource(
                R.string.conditions_redesign_flexible_start_time,
                "+$hoursPlusStartTime",
            )
            hoursMinusStartTime != 0 && hoursPlusStartTime == 0 -> TextResource.StringResource(
                R.string.conditions_redesign_flexible_start_time,
                "-$hoursMinusStartTime",
            )
            else -> error("Flexible start is not available if both hoursMinusStartTime and hoursPlusStartTime == 0")
        },
        iconResId = works.temper.designsystem.R.drawable.ic_flexible_times,
    )

    data class FlexibleEndItem(
        val hoursMinusFinishTime: Int,
        val hoursPlusFinishTime: Int,
    ) : ShiftBottomDetailItemRedesign(
        textResource = when {
            // Follows the same three cases as FlexibleStartItem, but for the finish time. A single
            // offset becomes signed text, and both offsets zero makes construction throw.
            hoursMinusFinishTime != 0 && hoursPlusFinishTime != 0 -> TextResource.StringResource(
                R.string.conditions_redesign_flexible_finish_time_period,
                hoursMinusFinishTime,
                hoursPlusFinishTime,
            )
            hoursMinusFinishTime == 0 && hoursPlusFinishTime != 0 -> TextResource.StringResource(
                R.string.conditions_redesign_flexible_finish_time,
                "+$hoursPlusFinishTime",
            )
            hoursMinusFinishTime != 0 && hoursPlusFinishTime == 0 -> TextResource.StringResource(
                R.string.conditions_redesign_flexible_finish_time,
                "-$hoursMinusFinishTime",
            )
            else -> error("Flexible start is not available if both hoursMinusStartTime and hoursPlusStartTime == 0")
        },
        iconResId = works.temper.designsystem.R.drawable.ic_flexible_times,
    )
}
