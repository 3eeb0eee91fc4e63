/*
 * Holds a shift's location and client name as a ShiftListItem that also serves as a
 * LocationUIModel.
 */
package shift.model

import shiftlist.ShiftListItem
import works.temper.designsystem.xml.groupie.items.locationitem.LocationUIModel

data class ShiftLocationUIModel(
    override val latitude: Double,
    override val longitude: Double,
    override val address: String,
    override val clientName: String
) : LocationUIModel, ShiftListItem()
