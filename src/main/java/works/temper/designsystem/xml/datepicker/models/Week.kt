/*
 * Pairs a week number with its days; WeekItem uses that number as its id.
 */
package works.temper.designsystem.xml.datepicker.models

data class Week(
    val weekNumber: Int,
    val days: List<Day>,
)
