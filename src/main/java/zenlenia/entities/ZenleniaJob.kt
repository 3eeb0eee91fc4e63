package zenlenia.entities

import Sh.g_2

/**
 * distance is held as text rather than a number and may be null.
 */
@g_2
data class ZenleniaJob(
    val id: String,
    val title: String,
    val jobCategoryName: String,
    val distance: String?,
    val imageUrl: String?,
    val shiftCount: Int
)
