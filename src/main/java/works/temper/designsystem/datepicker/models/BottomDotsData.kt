package works.temper.designsystem.datepicker.models

/**
 * Object that represents each bottom dot status beneath a day
 */
data class BottomDotsData (
    val shouldShowRedDot: Boolean = false,
    val shouldShowOrangeDot: Boolean = false,
    val shouldShowGreenDot: Boolean = false
)
