/*
 * Reads the single new matches count nested inside the JSON "data" object through the
 * CountNewMatches wrapper.
 */
package works.temper.quatavan_core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

data class MatchAggregateResponseModel(

    @SerializedName("data")
    val data: CountNewMatches
) {
    data class CountNewMatches(
        @SerializedName("new_matches_count")
        val newMatchCount: Int
    )
}
