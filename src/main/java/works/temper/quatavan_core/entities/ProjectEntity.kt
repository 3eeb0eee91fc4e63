/*
 * Pairs a nullable project id with a nullable ClientEntity.
 */
package works.temper.quatavan_core.entities

data class ProjectEntity (
    val id: String?,
    val client: ClientEntity?
)
