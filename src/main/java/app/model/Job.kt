/*
 * Links a client to the category string of the offered work.
 */
package app.model

data class Job(
    val client: Client,
    val category: String
)
