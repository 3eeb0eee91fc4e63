package works.temper.quatavan.core.domain.models.shift

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * The shift summary the no-show screens show; id is the match id the no-show calls are keyed by.
 */
@Parcelize
data class ShiftBriefOverview(
    val clientName: String,
    val clientPhone: String?,
    val clientEmail: String?,
    val addressLat: Double?,
    val addressLong: Double?,
    val plannedStartTime: OffsetDateTime,
    val plannedEndTime: OffsetDateTime,
    val earningsPerHour: Float,
    val id: String,
    val jobCategory: String,
    val currency: String,
    val shiftId: String,
    val contractLink: String,
    val jobTitle: String,
) : Parcelable
