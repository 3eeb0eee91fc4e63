/*
 * Decodes a response whose nested "data" object carries only the integer new_matches_count,
 * exposed as newMatchCount.
 */
package app.legacy.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchAggregateResponseModel(
    val data: CountNewMatches,
) {
    @Serializable
    data class CountNewMatches(
        @SerialName("new_matches_count")
        val newMatchCount: Int,
    )
}
