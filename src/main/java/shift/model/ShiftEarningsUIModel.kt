/*
 * A shift list item with a currency, an hourly rate and an estimated net earning.
 */
package shift.model

import shiftlist.ShiftListItem

data class ShiftEarningsUIModel(
    val currency: String,
    val earningPerHour: Double,
    val estimatedNetEarning: Double,
) : ShiftListItem()
