/*
 * Shift card colours for the carousel: job type and hours use the carousel title colour, while the
 * job title and hourly rate are white.
 */
package works.temper.explore.ui.item

import works.temper.explore.R

class CarouselShiftItemTheme : ShiftItemTheme() {
    override val jobTypeTextColor: Int
        get() = R.color.carousel_theme_title_color

    override val jobTitleTextColor: Int
        get() = works.temper.designsystem.R.color.colorWhite

    override val shiftHoursTextColor: Int
        get() = R.color.carousel_theme_title_color

    override val shiftHourlyRateTextColor: Int
        get() = works.temper.designsystem.R.color.colorWhite
}
