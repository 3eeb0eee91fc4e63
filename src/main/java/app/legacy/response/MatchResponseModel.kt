/*
 * Decodes a response whose "data" JSON field holds one MatchModel.
 */
package app.legacy.response

import address.models.MatchModel
import kotlinx.serialization.Serializable

@Serializable
data class MatchResponseModel(
    val data: MatchModel,
)
