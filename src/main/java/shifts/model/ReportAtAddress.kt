/*
 * Holds two address lines, a city and a location value for reporting.
 */
package shifts.model

data class ReportAtAddress(
    val firstLine: String,
    val secondLine: String,
    val city: String,
    val location: ShiftRate,
)
