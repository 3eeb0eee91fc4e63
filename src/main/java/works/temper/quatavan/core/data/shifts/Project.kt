/*
 * Links a project id to the client that owns it.
 */
package works.temper.quatavan.core.data.shifts

data class Project(
    val id: String,
    val client: Client,
)
