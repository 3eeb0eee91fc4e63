/*
 * Holds the integer id and name of a language level, nested inside LanguageExperienceEntity.
 */
package languages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("example.app.core.data.languages.LanguageLevelEntity")
data class LanguageLevelEntity(
    val id: Int,
    val name: String
)
