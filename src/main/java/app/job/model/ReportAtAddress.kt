/*
 * Immutable reporting address: up to three lines, street parts, zip code, city and location.
 */
package app.job.model

data class ReportAtAddress(
    val line1: String,
    val line2: String?,
    val line3: String?,

    val street: String,
    val number: String,
    val zipCode: String,
    val numberWithExtra: String,
    val city: String,
    val location: ReportAddressLocation
)
