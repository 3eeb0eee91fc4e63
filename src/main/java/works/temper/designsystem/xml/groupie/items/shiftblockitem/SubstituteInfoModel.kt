/*
 * Pairs a substitute's id and name with their net hourly earnings.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

data class SubstituteInfoModel(
    val substituteId: String,
    val substituteName: String,
    val netEarningsPerHour: EarningsPerHourModel
)
