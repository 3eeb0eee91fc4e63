/*
 * Describes one job category by id, name, slug and a separate internal id.
 */
package works.temper.quatavan_core.entities

data class JobCategoryEntity(
    val id: String?,
    val name: String?,
    val slug: String?,
    val internalId: String?
)
