package app.options

import items.ShiftListItem
import location.LocationInfo

/**
 * Implements LocationInfo directly, so this row works wherever LocationInfo is expected.
 */
data class JobLocationUIModel(
    override val latitude: Double,
    override val longitude: Double,
    override val address: String,
    override val clientName: String
) : ShiftListItem(), LocationInfo
