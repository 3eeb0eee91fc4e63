package app.ui.model

/**
 * lat and lon stay Strings, with no parsing or range check.
 */
data class ClickableLocationUIModel(
    val title: String,
    val lat: String,
    val lon: String,
) : UIModel()
