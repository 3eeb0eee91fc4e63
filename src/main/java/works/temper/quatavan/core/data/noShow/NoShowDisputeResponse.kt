/*
 * One entry of a dispute: when it was given, its subtype and its subtype-specific details.
 */
package works.temper.quatavan.core.data.noShow

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoShowDisputeResponse(
    val respondedAt: LocalDateTime,
    val type: NoShowDisputeResponseType,
    val details: NoShowDisputeResponseDetails,
) : Parcelable
