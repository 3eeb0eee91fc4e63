package app.legacy.models

import kotlinx.serialization.Serializable

/**
 * Every field is required, so a missing key fails decoding.
 */
@Serializable
data class ApiVersionModel(
    val current: Int,
    val latest: Int,
    val released: String,
)
