/*
 * Location row model holding a title plus latitude and longitude as strings.
 */
package app.ui.model

import works.temper.designsystem.xml.UIModel

data class ClickableLocationUIModel(
    val title: String,
    val lat: String,
    val lon: String,
) : UIModel()
