/*
 * Maps a penalty's flags to the price label shown for it. It reads the no-show fine amount from
 * region settings only for the two cases that carry a fine.
 */
package works.temper.noshow.ui.common.util

import ui.labels.Price
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.models.shift.Penalty
import works.temper.noshow.R

suspend fun Penalty.getPenaltiesText(regionSettingsProvider: RegionSettingsProvider): Price {
    // Branches are checked in order, so a penalty flagged as a reliability warning gets that label
    // even if its other flags are also set.
    return when {
        this.isReliabilityWarning -> Price(
            stringRes = R.string.reliability_warning,
            regionSettingsProvider.getNoShowFineAmount(),
        )

        this.isShiftCancelledWithFine -> Price(
            stringRes = R.string.shift_cancelled_fine,
            regionSettingsProvider.getNoShowFineAmount()
        )

        this.isLaterThanThreeDays -> Price(
            stringRes = R.string.later_than_thee_days_penalty,
        )

        else -> Price(
            stringRes = R.string.cancelled_penalty,
        )
    }
}
