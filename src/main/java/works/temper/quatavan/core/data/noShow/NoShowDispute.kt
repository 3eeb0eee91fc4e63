package works.temper.quatavan.core.data.noShow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import works.temper.quatavan.core.domain.models.shift.Penalty

/**
 * responses are in the order they were given; lastDecision is the penalty of the latest decision
 * summary.
 */
@Parcelize
data class NoShowDispute(
    val status: NoShowDisputeStatus,
    val responses: List<NoShowDisputeResponse>,
    val lastDecision: Penalty,
) : Parcelable
