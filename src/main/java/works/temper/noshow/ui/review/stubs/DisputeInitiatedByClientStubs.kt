/*
 * Builds sample NoShowDispute values for a dispute that the client opens, with one factory for
 * each stage of the exchange. Each stage's responses list repeats the previous stage's list and
 * adds one response, built from the shared helpers in DisputeReviewStubs.kt. Status and
 * lastDecision are set to match the stage. Penalties default to defaultPenaltyStub, so callers
 * pass a Penalty only to show a different outcome.
 */
package works.temper.noshow.ui.review.stubs

import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.domain.models.shift.Penalty

/**
 * Only the client's opening message exists, so the status waits on the worker, and lastDecision
 * mirrors the penalty inside that message.
 */
fun getClientStartedNoShowDisputeStub(penaltyClientWants: Penalty = defaultPenaltyStub): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.AWAITING_WORKER_RESPONSE,
        responses = listOf(
            getInitialMessageFromClientStub(clientWants = penaltyClientWants)
        ),
        lastDecision = penaltyClientWants,
    )
}

/**
 * The worker accepts right after the opening message, so the dispute is COMPLETED and the client's
 * first penalty stands as the outcome.
 */
fun getWorkerHasImmediatelyAcceptedClientsDecisionStub(penaltyClientWants: Penalty = defaultPenaltyStub): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.COMPLETED,
        responses = listOf(
            getInitialMessageFromClientStub(clientWants = penaltyClientWants),
            getWorkerAcceptanceStub(),
        ),
        lastDecision = penaltyClientWants,
    )
}

/**
 * After the worker disagrees, the status waits on the client, and lastDecision is still the
 * opening penalty because the client has not answered yet.
 */
fun getWorkerHasDisputedClientsDecisionStub(penaltyClientWants: Penalty = defaultPenaltyStub): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE,
        responses = listOf(
            getInitialMessageFromClientStub(clientWants = penaltyClientWants),
            getWorkerDisagreesStub()
        ),
        lastDecision = penaltyClientWants,
    )
}

/**
 * clientsLastDecision defaults to penaltyClientWants, so with one argument the final decision
 * repeats the opening penalty. Pass a different Penalty, such as one with claimCompensation false,
 * to show the client changing course. lastDecision follows the final decision, not the opening
 * one.
 */
fun getClientClaimedNoShowAndHasMadeFinalDecisionStub(
    penaltyClientWants: Penalty = defaultPenaltyStub,
    clientsLastDecision: Penalty = penaltyClientWants,
): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.AWAITING_WORKER_RESPONSE,
        responses = listOf(
            getInitialMessageFromClientStub(clientWants = penaltyClientWants),
            getWorkerDisagreesStub(),
            getFinalClientDecisionStub(clientsLastDecision = clientsLastDecision)
        ),
        lastDecision = clientsLastDecision,
    )
}

/**
 * The full four-step client-initiated history ends with the worker's acceptance, which sets the
 * status to COMPLETED with the final penalty as the outcome.
 */
fun getAcceptedDisputeInitiatedByClientStub(
    penaltyClientWants: Penalty = defaultPenaltyStub,
    clientsLastDecision: Penalty = penaltyClientWants,
): NoShowDispute {
    return NoShowDispute(
        status = NoShowDisputeStatus.COMPLETED,
        responses = listOf(
            getInitialMessageFromClientStub(clientWants = penaltyClientWants),
            getWorkerDisagreesStub(),
            getFinalClientDecisionStub(clientsLastDecision = clientsLastDecision),
            getWorkerAcceptanceStub(),
        ),
        lastDecision = clientsLastDecision,
    )
}
