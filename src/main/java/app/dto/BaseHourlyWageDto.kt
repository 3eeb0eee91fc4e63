/*
 * Serializable wage value: a Float amount paired with a currency string.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class BaseHourlyWageDto(
    val currency: String,
    val amount: Float
)
