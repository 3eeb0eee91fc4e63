package filter

/** A place found by the location filter's search: its position, name and address. */
data class PlaceResult(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val viewport: String?,
)
