/*
 * Holds what is needed to draw one day cell: its date, header label, bounds, style and dot data.
 */
package works.temper.designsystem.datepicker.weekwidget.models

import android.graphics.RectF
import org.threeten.bp.OffsetDateTime
import works.temper.designsystem.datepicker.models.BottomDotsData

internal data class RenderDay(
    val date: OffsetDateTime,
    val headerName: String,
    val rect: RectF,
    val style: RenderStyle,
    val isEmptyDay: Boolean,
    val bottomDotsData: BottomDotsData?
)
