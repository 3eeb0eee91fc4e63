/*
 * Filter entry holding a single Int distance value.
 */
package works.temper.filters.ui

data class SliderLocationUIModel(
    val distance: Int
) : FilterUIModel()
