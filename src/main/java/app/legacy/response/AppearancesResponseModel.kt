/*
 * Wraps a JSON response whose "data" key holds a list of AppearanceModel entries.
 */
package app.legacy.response

import address.models.AppearanceModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppearancesResponseModel(
    @SerialName("data")
    val data: ArrayList<AppearanceModel>
)
