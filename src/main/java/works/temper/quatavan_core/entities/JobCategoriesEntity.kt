/*
 * Wraps a nullable list of job categories under a data field.
 */
package works.temper.quatavan_core.entities

data class JobCategoriesEntity(
    val data: List<JobCategoryEntity>?)
