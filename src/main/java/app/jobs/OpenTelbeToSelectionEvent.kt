package app.jobs

/** Open the category choice of one job section ([parentId]) at [jobId]. */
data class OpenTelbeToSelection(val jobId: String, val parentId: String)
