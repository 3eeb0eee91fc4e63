/*
 * Parcelable screen arguments: the no-show report mode plus the shift's brief overview.
 */
package works.temper.quatavan.core.domain.models.shift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoShowDisputeParams(
    val screenMode: NoShowReportScreenMode,
    val shiftBrief: ShiftBriefOverview,
) : Parcelable
