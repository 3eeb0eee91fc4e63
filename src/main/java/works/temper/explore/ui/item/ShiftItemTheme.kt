/*
 * Holds the text colour resources ShiftItem applies on each bind. The properties are open, so a
 * subclass can override any colour.
 */
package works.temper.explore.ui.item

import androidx.annotation.ColorRes
import works.temper.designsystem.R

open class ShiftItemTheme {
    @ColorRes
    open val jobTypeTextColor: Int = R.color.colorPrimary
    @ColorRes
    open val jobTitleTextColor: Int = R.color.colorBlack
    @ColorRes
    open val shiftHoursTextColor: Int = R.color.greyDescriptionBody
    @ColorRes
    open val shiftHourlyRateTextColor: Int = R.color.colorBlack
}
