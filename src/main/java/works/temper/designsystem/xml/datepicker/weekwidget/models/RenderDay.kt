/*
 * Holds the data for drawing one day: its date, header label, bounding rectangle, style, an
 * empty-day flag and nullable dot flags.
 */
package works.temper.designsystem.xml.datepicker.weekwidget.models

import android.graphics.RectF
import java.time.OffsetDateTime
import works.temper.designsystem.xml.datepicker.models.BottomDotsData

data class RenderDay(
    val date: OffsetDateTime,
    val headerName: String,
    val rect: RectF,
    val style: RenderStyle,
    val isEmptyDay: Boolean,
    val bottomDotsData: BottomDotsData?,
)
