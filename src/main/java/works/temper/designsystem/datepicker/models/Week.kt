package works.temper.designsystem.datepicker.models

/**
 * Object that represents each sliding date block of our calendar
 */
data class Week(
    val weekNumber: Int,
    val days: List<Day>
)
