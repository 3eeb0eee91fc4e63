/*
 * Turns a JSON response into Gson-mapped Kotlin values. Its "data" object holds ten match counts
 * split by status and by past or future. The outer class only wraps that object, so callers read
 * every count through data.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class ShiftAggregateResponseModel(
    @SerializedName("data")
    val data: ShiftAggregateData,
) {
    /**
     * Each count is a non-null Int read from the snake_case key in its annotation. A property can
     * be renamed without changing parsing, but editing an annotation string changes which JSON key
     * is read.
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
        val futureRejectedMatchesCount: Int
    )
}
