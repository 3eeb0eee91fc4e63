/*
 * Wraps a JSON response whose "data" key holds a list of SkillModel entries.
 */
package app.legacy.response

import address.models.SkillModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkillsResponseModel(
    @SerialName("data")
    val data: ArrayList<SkillModel>
)
