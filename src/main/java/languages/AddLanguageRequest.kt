/*
 * Request body for adding a language, sending levelId under the JSON key level_id.
 */
package languages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("example.app.core.data.languages.AddLanguageRequest")
data class AddLanguageRequest(
    val language: String,
    @SerialName("level_id") val levelId: Int
)
