package zenlenia.entities

import kotlinx.serialization.Serializable
import jobcategory.JobCategory

/**
 * Zenlenia summary; name is nullable, so displaying it needs a fallback.
 */
@Serializable
data class Zenlenia(
    val key: String,
    val name: String?,
    val jobCategory: JobCategory,
    val client: ZenleniaClient,
    val memberCount: Int
)
