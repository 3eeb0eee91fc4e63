/*
 * Gson maps a JSON response into this model: its "data" object holds ten integer match counts,
 * each split by a match state and by past or future. Each Kotlin field is bound to its snake_case
 * JSON key by its SerializedName annotation.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class ShiftAggregateResponseModel(
    @SerializedName("data")
    val data: ShiftAggregateData
) {
    /**
     * The fields have no default values, and nothing here checks that each key is present. If a
     * count is absent from the JSON, Gson leaves that Int at zero.
     */
    data class ShiftAggregateData(

        @SerializedName("future_applied_matches_count")
        val futureAppliedMatchesCount: Int,

        @SerializedName("future_hired_matches_count")
        val futureHiredMatchesCount: Int,

        @SerializedName("checkout_not_completed_matches_count")
        val checkoutNotCompletedMatchesCount: Int,

        @SerializedName("completed_matches_count")
        val completedMatchesCount: Int,

        @SerializedName("past_cancelled_matches_count")
        val pastCancelledMatchesCount: Int,

        @SerializedName("future_cancelled_matches_count")
        val futureCancelledMatchesCount: Int,

        @SerializedName("past_substituted_matches_count")
        val pastSubstitutedMatchesCount: Int,

        @SerializedName("future_substituted_matches_count")
        val futureSubstitutedMatchesCount: Int,

        @SerializedName("future_surplus_matches_count")
        val futureSurplusMatchesCount: Int,

        @SerializedName("future_rejected_matches_count")
        val futureRejectedMatchesCount: Int,

        )
}
