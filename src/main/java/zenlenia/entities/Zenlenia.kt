package zenlenia.entities

import Sh.g_2
import jobcategory.JobCategory

/**
 * Zenlenia summary; name is nullable, so displaying it needs a fallback.
 */
@g_2
data class Zenlenia(
    val key: String,
    val name: String?,
    val jobCategory: JobCategory,
    val client: ZenleniaClient,
    val memberCount: Int
)
