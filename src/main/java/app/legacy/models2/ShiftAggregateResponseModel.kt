/*
 * Declares the shift aggregate response: a data wrapper around ten integer counts of matches,
 * grouped by state and by past or future. Each class is bound to a named serializer object through
 * Serializable(with) rather than to a plugin-generated one.
 */
package app.legacy.models2

import kotlinx.serialization.Serializable

@Serializable(with = ShiftAggregateResponseModelSerializer::class)
data class ShiftAggregateResponseModel(
    val data: ShiftAggregateData
) {
    /**
     * Every count is a non-null Int with no default, so all ten must be supplied to build the
     * class.
     */
    @Serializable(with = ShiftAggregateDataSerializer::class)
    data class ShiftAggregateData(
        val futureAppliedMatchesCount: Int,
        val futureHiredMatchesCount: Int,
        val checkoutNotCompletedMatchesCount: Int,
        val completedMatchesCount: Int,
        val pastCancelledMatchesCount: Int,
        val futureCancelledMatchesCount: Int,
        val pastSubstitutedMatchesCount: Int,
        val futureSubstitutedMatchesCount: Int,
        val futureSurplusMatchesCount: Int,
        val futureRejectedMatchesCount: Int
    )
}
