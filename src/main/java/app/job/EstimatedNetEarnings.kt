/*
 * Estimated net earnings: a Double amount together with its currency string.
 */
package app.job

data class EstimatedNetEarnings(
    val currency: String,
    val amount:   Double,
)
