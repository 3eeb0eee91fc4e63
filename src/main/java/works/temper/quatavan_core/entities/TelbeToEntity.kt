/*
 * Nullable id and names, with a required non-null job_categories property.
 */
package works.temper.quatavan_core.entities

data class TelbeToEntity(
    val id: String?,
    val name: String?,
    val long_name: String?,
    val job_categories: JobCategoriesEntity
)
