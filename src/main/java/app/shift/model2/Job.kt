/*
 * Ties a job's category text to its client; Shift nests this Job.
 */
package app.shift.model2

data class Job(
    val category: String,
    val client: Client
)
