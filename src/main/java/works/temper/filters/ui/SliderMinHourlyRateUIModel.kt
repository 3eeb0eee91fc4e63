/*
 * Filter entry holding a single Int minimum hourly rate.
 */
package works.temper.filters.ui

data class SliderMinHourlyRateUIModel(
    val hourlyRate: Int
) : FilterUIModel()
