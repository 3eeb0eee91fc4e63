/*
 * Time filter row model whose title is a string resource id defaulting to the time label. The time
 * may be null.
 */
package app.ui.model

import java.time.LocalTime
import works.temper.designsystem.xml.UIModel
import works.temper.filters.R
import works.temper.filters.data.TimeSelectorType

data class ClickableTimeUIModel(
    val title: Int = R.string.content_filters_label_time,
    val time: LocalTime?,
    val type: TimeSelectorType,
) : UIModel()
