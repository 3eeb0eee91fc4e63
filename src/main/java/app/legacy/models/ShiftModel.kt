/*
 * Serializable data for one shift: its times, staffing and match counts, earnings figures and
 * time-variation settings, plus optional nested substitution data.
 */
package app.legacy.models

import app.legacy.models2.JobDetailsResponse
import works.temper.quatavan.core.legacymodels.common.ShiftStatus

@kotlinx.serialization.Serializable
data class ShiftModel constructor(
    val shiftStatus: ShiftStatus = ShiftStatus.ORIGINAL,
    val id: String,
    val jobId: String,
    val startDateTime: String,
    val endDateTime: String,
    val tempersNeeded: Int,
    val matchesCount: Int,
    val acceptedMatchesCount: Int,
    val newMatchesCount: Int,
    val openPositionsExclSubstitutionCount: Int,
    val openPositionsInclSubstitutionCount: Int,
    val checkable: Boolean,
    val autoAccept: Boolean,
    val hourlyEarnings: Float,
    val totalEarnings: Float,
    val factoringAllowed: Boolean,
    val isFlexible: Boolean,
    val startTimeVariation: Int,
    val endTimeVariation: Int,
    val timeVariationMessage: String?,
    val valtaVo: JobDetailsResponse.ValtaVo?,
    val matchesRequestingSubstitute: SubstituteShifts?,
    val substitutedShift: SubstitutedShiftModel?
) {

    /**
     * Wraps a possibly null list of substituted shifts under a single "data" key.
     */
    @kotlinx.serialization.Serializable
    data class SubstituteShifts(
        val data: List<SubstitutedShiftModel>?
    )

}
