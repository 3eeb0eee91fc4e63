package app.textfield

import address.models.MatchModel

object VectorDrawableLoader {
    /**
     * Whether the match is in a no-show dispute: a completed one on a match the worker cancelled,
     * or one awaiting either side's answer on an accepted match.
     */
    fun isNoShowDisputeState(match: MatchModel): Boolean = when (match.status) {
        "cancelled_by_contractor" -> match.contractorStatus == "no_show_dispute_completed"
        "accepted" -> match.contractorStatus == "no_show_dispute_awaiting_worker_response" ||
            match.contractorStatus == "no_show_dispute_awaiting_client_response"
        else -> false
    }
}
