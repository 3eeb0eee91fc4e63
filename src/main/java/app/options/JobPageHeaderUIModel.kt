package app.options

import shiftlist.ShiftListItem
import ui.labels.Price

/**
 * Contains the UI Model information required to draw the header of the Job Page
 *
 * @property stableId is the id required by header,needs to be stable across state changes
 * @property image Image source url
 * @property category Category of the job
 * @property distance Distance of the Job from the worker
 * @property clientName Client Name
 * @property rating Client's rating
 * @property noOfRatings No of ratings for client
 * @property clientDescription Client's description
 * @property negotiationsAllowed is negotiations allowed
 */
data class JobPageHeaderUIModel(
    private val stableId: Long,
    val category: String,
    val distance: Price?,
    val clientName: String,
    val rating: Double?,
    val noOfRatings: Int,
    val clientDescription: String?,
    val image: String,
    val negotiationsAllowed: Boolean
) : ShiftListItem() {
    override fun getStableId(): Any = stableId
}
