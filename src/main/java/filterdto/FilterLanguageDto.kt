package filterdto

import kotlinx.serialization.Serializable

/** One language of the language filter, as `api/v3/settings/language-filters` lists it. */
@Serializable
data class FilterLanguageDto(
    val key: String,
    val name: String,
    val level: String? = null,
)
