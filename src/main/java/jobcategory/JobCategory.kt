package jobcategory

import kotlinx.serialization.Serializable

/** A job category as a flexpool shows it: its key and its name in the worker's language. */
@Serializable
data class JobCategory(val key: String, val name: String)
