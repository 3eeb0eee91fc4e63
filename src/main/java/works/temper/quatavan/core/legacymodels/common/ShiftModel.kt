/*
 * Holds one shift as parsed by Gson, with each @SerializedName key feeding the constructor
 * property beside it. shiftStatus and substitutedShift have no annotation, so Gson matches them by
 * their Kotlin names. shiftStatus, valtaVo and substitutedShift are var, so they can be reassigned
 * after parsing. The other fields are read-only.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel

/**
 * The three *Count fields and the two open-position counts are separate values taken from the
 * payload, and nothing here checks them against tempersNeeded. Implementing Serializable lets a
 * whole instance be written through Java object serialization.
 */
data class ShiftModel(
    var shiftStatus: ShiftStatus = ShiftStatus.ORIGINAL,

    @SerializedName("id") val id: String,
    @SerializedName("job_id") val jobId: String,
    @SerializedName("start_datetime") val startDateTime: String,
    @SerializedName("end_datetime") val endDateTime: String,
    @SerializedName("tempers_needed") val tempersNeeded: Int,
    @SerializedName("matches_count") val matchesCount: Int,
    @SerializedName("accepted_matches_count") val acceptedMatchesCount: Int,
    @SerializedName("new_matches_count") val newMatchesCount: Int,
    @SerializedName("open_positions_excl_substitution_count") val openPositionsExclSubstitutionCount: Int,
    @SerializedName("open_positions_incl_substitution_count") val openPositionsInclSubstitutionCount: Int,
    @SerializedName("checkable") val checkable: Boolean,
    @SerializedName("auto_accept") val autoAccept: Boolean,
    @SerializedName("hourly_earnings") val hourlyEarnings: Float,
    @SerializedName("total_earnings") val totalEarnings: Float,
    @SerializedName("factoring_allowed") val factoringAllowed: Boolean,
    @SerializedName("is_flexible") val isFlexible: Boolean,
    @SerializedName("start_time_variation") val startTimeVariation: Int,
    @SerializedName("end_time_variation") val endTimeVariation: Int,
    @SerializedName("time_variation_message") val timeVariationMessage: String?,

    @SerializedName("contractor_match") var valtaVo: JobDetailsResponseModel.ValtaVo?,
    @SerializedName("matches_requesting_substitute") val matchesRequestingSubstitute: SubstituteShifts?,

    var substitutedShift: SubstitutedShiftModel?
) : Serializable {

    // Wraps the array found under "data" inside matches_requesting_substitute. The wrapper and its
    // list are both nullable, so a missing key leaves null rather than an empty list.
    data class SubstituteShifts(
        @SerializedName("data") val data: List<SubstitutedShiftModel>?
    )
}
