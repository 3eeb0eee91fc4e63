package shifts.model

/** A client's rating: the average score and how many ratings it rests on (ShiftDataMapper builds it). */
data class ShiftDistance(
    val average: Float,
    val count: Int,
)
