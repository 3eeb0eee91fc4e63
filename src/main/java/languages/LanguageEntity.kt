/*
 * Language holder whose iso6391 property is read and written under the key iso639_1.
 */
package languages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("example.app.core.data.languages.LanguageEntity")
data class LanguageEntity(
    @SerialName("iso639_1")
    val iso6391: String
)
