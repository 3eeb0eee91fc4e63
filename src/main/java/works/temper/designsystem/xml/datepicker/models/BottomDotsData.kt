/*
 * Three independent dot flags, each false unless the caller sets it.
 */
package works.temper.designsystem.xml.datepicker.models

data class BottomDotsData(
    val shouldShowRedDot: Boolean = false,
    val shouldShowOrangeDot: Boolean = false,
    val shouldShowGreenDot: Boolean = false,
)
