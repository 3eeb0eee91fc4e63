package shift.model

import listitem.ShiftListItem
import location.LocationInfo

/**
 * A shift list row that also supplies the coordinates, address and client name required by
 * LocationInfo.
 */
data class ShiftLocationUIModel(
    override val latitude: Double,
    override val longitude: Double,
    override val address: String,
    override val clientName: String
) : LocationInfo, ShiftListItem()
