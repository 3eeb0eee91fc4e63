/*
 * Immutable data for a shift's calendar entry: start and end in milliseconds, optional descriptive
 * texts, a required shift-details URL and the latest cancellation time.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import java.time.OffsetDateTime
import works.temper.designsystem.xml.UIModel

data class AddToCalendarUIModel(
    val startMillis: Long,
    val endMillis: Long,
    val address: String? = null,
    val title: String? = null,
    val briefing: String? = null,
    val appearance: String? = null,
    val contactPersonName: String? = null,
    val contactPersonPhone: String? = null,
    val shiftDetailsUrl: String,
    val latestCancellationTime: OffsetDateTime
) : UIModel()
