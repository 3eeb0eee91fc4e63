/*
 * Links a project id to its client; Job reaches the client only through this.
 */
package shifts.model

data class Project(
    val id: String,
    val client: Client,
)
