package app.options

import shiftlist.ShiftListItem
import works.temper.designsystem.xml.groupie.items.locationitem.LocationUIModel

/**
 * Implements LocationUIModel directly, so this row works wherever LocationUIModel is expected.
 */
data class JobLocationUIModel(
    override val latitude: Double,
    override val longitude: Double,
    override val address: String,
    override val clientName: String
) : ShiftListItem(), LocationUIModel
