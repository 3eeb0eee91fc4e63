/*
 * Builds sample NoShowDispute values for a dispute that the worker opens, from the first message
 * through the client's answer to the worker's acceptance. The later stages start from
 * getInitialMessageFromWorker and add client and worker responses from DisputeReviewStubs.kt.
 * Unlike the client-initiated flow, the client answers the worker directly with a final decision.
 * There is no separate opening client decision.
 */
package works.temper.noshow.ui.review.stubs

import java.time.LocalDateTime

import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponse
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.domain.models.shift.Penalty

/**
 * A single SELF_DECLARED_BY_WORKER response closes the dispute at once, so the status is
 * COMPLETED. This response is built inline with an empty elaboration and no documents, rather than
 * through a shared helper.
 */
fun getWorkerHasInitiatedAndImmediatelyAcceptedStub(): NoShowDispute = NoShowDispute(
    status = NoShowDisputeStatus.COMPLETED,
    responses = listOf(
        NoShowDisputeResponse(
            respondedAt = LocalDateTime.now().minusDays(3),
            type = NoShowDisputeResponseType.SELF_DECLARED_BY_WORKER,
            details = NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails(
                reasonKey = FreeflexerReasonKey.WAS_UNWELL,
                reasonElaboration = "",
                supportingDocuments = emptyList(),
            ),
        ),
    ),
    lastDecision = defaultPenaltyStub,
)

/**
 * With only the worker's message, the status waits on the client. The inline Penalty has the same
 * field values as defaultPenaltyStub.
 */
fun getWorkerHasInitiatedNoShowDisputeStub(): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE,
        responses = listOf(
            getInitialMessageFromWorker(),
        ),
        lastDecision = Penalty(
            attendancePenalty = true,
            claimCompensation = true,
            addToBlacklist = false,
        )
    )
}

/**
 * The client's reply is a FINAL_DECISION_BY_CLIENT response, and its penalty becomes lastDecision.
 * The status then waits on the worker.
 */
fun getClientHasRespondedToWorkersDisputeStub(penaltyClientWants: Penalty = defaultPenaltyStub): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.AWAITING_WORKER_RESPONSE,
        responses = listOf(
            getInitialMessageFromWorker(),
            getFinalClientDecisionStub(clientsLastDecision = penaltyClientWants),
        ),
        lastDecision = penaltyClientWants,
    )
}

/**
 * The worker accepts the client's final decision, so the dispute is COMPLETED with that penalty as
 * the outcome.
 */
fun getWorkerHasAcceptedClientsDecisionAfterDisputeStub(clientsLastDecision: Penalty = defaultPenaltyStub): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.COMPLETED,
        responses = listOf(
            getInitialMessageFromWorker(),
            getFinalClientDecisionStub(clientsLastDecision = clientsLastDecision),
            getWorkerAcceptanceStub(),
        ),
        lastDecision = clientsLastDecision,
    )
}
