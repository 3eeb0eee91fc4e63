package app.dto

import kotlinx.serialization.Serializable

/**
 * A related resource that the API nests under a "data" key.
 */
@Serializable
data class MatchReceipt<T>(
    val data: T
)
