/*
 * Carries one day cell's date, header label, drawing bounds, style and empty-day flag.
 */
package calendar.render

import android.graphics.RectF
import java.time.OffsetDateTime

data class RenderDay(
    val date: OffsetDateTime,
    val headerName: String,
    val rect: RectF,
    val style: RenderStyle,
    val isEmptyDay: Boolean,
    val bottomDotsData: Any? = null
) {
}
