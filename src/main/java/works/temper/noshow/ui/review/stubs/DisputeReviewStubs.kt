/*
 * Holds the shared pieces that the other stub files assemble into dispute histories: a default
 * Penalty and one factory for each kind of NoShowDisputeResponse. Client responses carry
 * ClientNoShowDisputeResponseDetails with a penalty. Worker responses carry
 * FreeflexerNoShowDisputeResponseDetails with a reason and no penalty. Dismissal carries
 * AutomaticMessage. Every respondedAt defaults to three days before the call, so the entries in
 * one built history have almost identical times. Only getInitialMessageFromClientStub,
 * getWorkerDisagreesStub and getDisputeDismissedStub let callers set their own time.
 */
package works.temper.noshow.ui.review.stubs

import java.time.LocalDateTime

import works.temper.quatavan.core.data.noShow.ClientReasonKey
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponse
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.domain.models.shift.Penalty

/**
 * Attendance penalty and compensation claim are on and blacklisting is off. Every penalty
 * parameter in the client- and worker-initiated stubs defaults to this value.
 */
val defaultPenaltyStub = Penalty(attendancePenalty = true, claimCompensation = true, addToBlacklist = false)

/**
 * clientWants has no default and becomes the penalty in the details. The default for responseAt is
 * evaluated anew on each call.
 */
fun getInitialMessageFromClientStub(
    clientWants: Penalty,
    responseAt: LocalDateTime = LocalDateTime.now().minusDays(3),
) = NoShowDisputeResponse(
    respondedAt = responseAt,
    type = NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT,
    details = NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails(
        penalty = clientWants,
        reasonKey = ClientReasonKey.DID_NOT_SHOW_UP,
        reasonElaboration = "Didn\u2019t show up. \u201cWe clearly asked you to be in the restaurant on time. You arrived " +
            "45 minutes late to the shift when training was already over, and the trainer left.",
    ),
)

/**
 * This factory takes no parameters, so both the time and the unwell reason are fixed. It is the
 * opening response of every worker-initiated stub that uses it.
 */
fun getInitialMessageFromWorker(): NoShowDisputeResponse =
    NoShowDisputeResponse(
        respondedAt = LocalDateTime.now().minusDays(3),
        type = NoShowDisputeResponseType.DISPUTE_INITIATED_BY_WORKER,
        details = NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails(
            reasonKey = FreeflexerReasonKey.WAS_UNWELL,
            reasonElaboration = "I took ill suddenly and was not well enough to work.",
            supportingDocuments = emptyList()
        ),
    )

/**
 * Only the response type and the passed penalty set this apart from the client's opening message.
 * The reason key and text are identical.
 */
fun getFinalClientDecisionStub(clientsLastDecision: Penalty) = NoShowDisputeResponse(
    respondedAt = LocalDateTime.now().minusDays(3),
    type = NoShowDisputeResponseType.FINAL_DECISION_BY_CLIENT,
    details = NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails(
        penalty = clientsLastDecision,
        reasonKey = ClientReasonKey.DID_NOT_SHOW_UP,
        reasonElaboration = "Didn\u2019t show up. \u201cWe clearly asked you to be in the restaurant on time. You arrived " +
            "45 minutes late to the shift when training was already over, and the trainer left.",
    ),
)

/**
 * The acceptance repeats the worker's unwell reason and text, and it has no penalty of its own.
 * The dispute's outcome comes from the caller's lastDecision.
 */
fun getWorkerAcceptanceStub(): NoShowDisputeResponse = NoShowDisputeResponse(
    respondedAt = LocalDateTime.now().minusDays(3),
    type = NoShowDisputeResponseType.ACCEPTANCE_BY_WORKER,
    details = NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails(
        reasonKey = FreeflexerReasonKey.WAS_UNWELL,
        reasonElaboration =
        "I took ill suddenly and was not well enough to work.",
        supportingDocuments = emptyList()
    ),
)

/**
 * The reason key and elaboration are passed by position, so they depend on the order of the
 * details constructor's parameters.
 */
fun getWorkerDisagreesStub(
    responseAt: LocalDateTime = LocalDateTime.now().minusDays(3),
): NoShowDisputeResponse = NoShowDisputeResponse(
    respondedAt = responseAt,
    type = NoShowDisputeResponseType.DECISION_DISPUTED_BY_WORKER,
    details = NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails(
        FreeflexerReasonKey.WAS_UNWELL,
        "I took ill suddenly and was not well enough to work.",
        supportingDocuments = emptyList(),
    ),
)

/**
 * A DISMISSED response carries AutomaticMessage, so it has no penalty, reason or documents. Only
 * its time can be set.
 */
fun getDisputeDismissedStub(
    responseAt: LocalDateTime = LocalDateTime.now().minusDays(3),
): NoShowDisputeResponse = NoShowDisputeResponse(
    respondedAt = responseAt,
    type = NoShowDisputeResponseType.DISMISSED,
    details = NoShowDisputeResponseDetails.AutomaticMessage,
)
