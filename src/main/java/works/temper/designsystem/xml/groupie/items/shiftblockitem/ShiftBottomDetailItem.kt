/*
 * Describes the footer rows of a shift row. Each kind fixes its icon and supplies the format
 * arguments its text needs when bound.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import works.temper.designsystem.R

sealed class ShiftBottomDetailItem(
    val textResId: Int,
    @DrawableRes
    val iconResId: Int
) {

    class CancellationPolicy(
        val cancellationPolicyHours: Int,
        @StringRes
        cancellationPolicyResId: Int
    ) : ShiftBottomDetailItem(cancellationPolicyResId, R.drawable.ic_cancellation)

    class FlexibleTimesItem(
        val startTime: String,
        val endTime: String,
        @StringRes
        flexTimeResId: Int
    ) : ShiftBottomDetailItem(flexTimeResId, R.drawable.ic_flex_hours)

    /**
     * A null bonus makes the text use only substituteName as its format argument.
     */
    class SubstitutionInfo(
        val substituteName: String,
        val bonus: String?,
        @StringRes
        substitutionResId: Int
    ) : ShiftBottomDetailItem(substitutionResId, R.drawable.ic_substitution_legacy)

    /**
     * Takes no format arguments, and its text comes from the localisation module.
     */
    object DirectPaymentsUnavailableItem : ShiftBottomDetailItem(
        works.temper.localisation.R.string.direct_payments, R.drawable.ic_direct_payments
    )
}
