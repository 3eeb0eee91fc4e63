/*
 * Links a project identifier to its client.
 */
package works.temper.freeflex_core.data.shifts

data class Project(
    val id: String,
    val client: Client
)
