/*
 * Holds one address as free-text lines and split parts, plus a map point, a directions link and an
 * optional distance.
 */
package works.temper.quatavan.core.data.job

data class ReportAtAddress(
    val line1: String,
    val line2: String?,
    val line3: String?,
    val zipCode: String,
    val street: String,
    val number: String,
    val numberWithExtra: String,
    val city: String,
    val geo: Geo,
    val directionsUrl: String,
    val distanceFrom: Double?,
) {
    /**
     * Latitude and longitude as a pair of doubles.
     */
    data class Geo(val lat: Double, val lon: Double)
}
