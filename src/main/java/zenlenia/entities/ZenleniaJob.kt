/*
 * Serializable job summary; distance and imageUrl are nullable, while shiftCount is a non-null
 * Int.
 */
package zenlenia.entities

import kotlinx.serialization.Serializable

@Serializable
data class ZenleniaJob(
    val id: String,
    val title: String,
    val jobCategoryName: String,
    val distance: String?,
    val imageUrl: String?,
    val shiftCount: Int
)
