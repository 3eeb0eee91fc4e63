package works.temper.explore.ui.item

import androidx.annotation.ColorRes
import works.temper.designsystem.R

/**
 * Holds colour resource ids, not colour values. They are resolved against the row's context at
 * bind time.
 */
open class ShiftItemTheme {
    @ColorRes
    val jobTypeTextColor: Int = R.color.colorPrimary
    @ColorRes
    val jobTitleTextColor: Int = R.color.colorBlack
    @ColorRes
    val shiftHoursTextColor: Int = R.color.greyDescriptionBody
    @ColorRes
    val shiftHourlyRateTextColor: Int = R.color.colorBlack
}
