/*
 * Gives a short view of a job as a client summary, an optional category and an agency flag,
 * printed as Job.
 */
package app.graphql

data class JobBrief(
    val client: ClientSummary,
    val category: CategoryLabel?,
    val isAgency: Boolean
) {
    override fun toString(): String = "Job(client=$client, category=$category, is_agency=$isAgency)"
}
