/*
 * Filter entry pairing a location title with latitude and longitude strings.
 */
package works.temper.filters.ui

data class ClickableLocationUIModel(
    val title: String,
    val lat: String,
    val lon: String
) : FilterUIModel()
