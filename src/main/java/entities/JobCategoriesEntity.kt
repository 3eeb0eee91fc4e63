/*
 * Serializable wrapper whose data field holds a non-null list of job categories.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class JobCategoriesEntity(
    val data: List<JobCategoryEntity>
)
