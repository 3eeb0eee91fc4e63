/*
 * Pairs a string id with a language and its level, each decoded from a nested object.
 */
package languages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("example.app.core.data.languages.LanguageExperienceEntity")
data class LanguageExperienceEntity(
    val id: String,
    val language: LanguageEntity,
    val level: LanguageLevelEntity
)
