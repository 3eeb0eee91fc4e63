/*
 * Holds the "data" object of a response whose only field is new_matches_count, read into
 * newMatchCount and typed as a ShiftRelatedDetailModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

data class MatchAggregateResponseModel(
    @SerializedName("data")
    val data: CountNewMatches
): ShiftRelatedDetailModel {
    data class CountNewMatches (
        @SerializedName("new_matches_count")
        val newMatchCount: Int
    )
}
