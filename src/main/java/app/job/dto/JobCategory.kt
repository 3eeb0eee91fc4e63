package app.job.dto

import kotlinx.serialization.Serializable

/** A job category's name in one locale, as JobCategoryDto lists them (fields inferred). */
@Serializable
data class JobCategory(val locale: String, val name: String)
