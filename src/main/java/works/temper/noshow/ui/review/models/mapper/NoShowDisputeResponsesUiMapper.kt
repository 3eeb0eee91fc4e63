/*
 * Turns a no-show dispute's response history into an ordered list of timeline stage models for the
 * review screen. The public mapping method walks the responses in order and picks a status for
 * each one. It then dispatches on the response type to a private builder, which assembles titles
 * and descriptions as string resources with format arguments. Client name, fine amount, avatar URL
 * and fine payment status come from the constructor lambdas. Each builder call site invokes the
 * lambdas it needs instead of caching the values, so the suspend providers can run once per
 * matching response. Response types without a branch add nothing, and an acceptance entry is left
 * out when the payment status matches none of its cases.
 */
package works.temper.noshow.ui.review.models.mapper

import works.temper.designsystem.common.TextResource
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeDocument
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponse
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType.DECISION_DISPUTED_BY_WORKER
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType.DISMISSED
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType.DISPUTE_INITIATED_BY_WORKER
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType.FINAL_DECISION_BY_CLIENT
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.domain.models.shift.Penalty
import works.temper.localisation.R
import works.temper.noshow.ui.common.mappers.mapReasonToUiText
import works.temper.noshow.ui.common.mappers.mapUiText
import works.temper.noshow.ui.review.models.DisputeAttachmentUiModel
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel
import works.temper.noshow.ui.review.models.DisputeStageUiModel
import works.temper.noshow.ui.review.models.DisputeStageUiModel.ClientReport
import works.temper.noshow.ui.review.models.DisputeStageUiModel.DisputeStatus
import works.temper.noshow.ui.review.models.DisputeStageUiModel.MessageFromFreeflexer

/**
 * The four providers are read lazily during mapping. getClientName is a plain function, but the
 * other three suspend, so mapDisputeResponsesToUiModels must be called from a coroutine.
 */
class NoShowDisputeResponsesUiMapper(
    val getClientName: () -> String,
    val getNoShowFineAmount: suspend () -> String,
    val getAvatarUrl: suspend () -> String,
    val getFinePaymentStatus: suspend () -> NoShowFinePaymentStatus,
) {

    /**
     * The output keeps the order of dispute.responses. SELF_DECLARED_BY_WORKER can yield two
     * entries, an acceptance response or an unhandled type can yield none, and every other handled
     * type yields exactly one. An empty response list returns an empty list.
     */
    suspend fun mapDisputeResponsesToUiModels(dispute: NoShowDispute): List<DisputeStageUiModel> {
        val result = ArrayList<DisputeStageUiModel>()
        dispute.responses.forEachIndexed { index, response ->
            val status = when (dispute.status) {
                // While the dispute awaits the worker, only the last response is marked WARNING,
                // and only if it is not the client's initial decision. For example, with
                // [DECISION_INITIATED_BY_CLIENT, FINAL_DECISION_BY_CLIENT], index 0 gets SUCCESS
                // and index 1 (the lastIndex) gets WARNING. A single DECISION_INITIATED_BY_CLIENT
                // response stays SUCCESS.
                NoShowDisputeStatus.AWAITING_WORKER_RESPONSE -> {
                    if (response.type != DECISION_INITIATED_BY_CLIENT && index == dispute.responses.lastIndex) {
                        DisputeStageStatusUiModel.WARNING
                    } else {
                        DisputeStageStatusUiModel.SUCCESS
                    }
                }

                else -> {
                    DisputeStageStatusUiModel.SUCCESS
                }
            }
            // The status computed above is passed only to the client-decision and worker-message
            // builders. The acceptance, self-declared and dismissed branches set their own status.
            when (response.type) {
                DECISION_INITIATED_BY_CLIENT -> {
                    result.add(
                        mapDecisionInitiatedByClient(
                            response = response,
                            messageStatus = status,
                            clientName = getClientName(),
                            noShowFineAmount = getNoShowFineAmount()
                        )
                    )
                }

                DISPUTE_INITIATED_BY_WORKER -> {
                    result.add(
                        mapDisputeInitiatedByWorker(
                            response = response, messageStatus = status, avatarUrl = getAvatarUrl()
                        )
                    )
                }

                DECISION_DISPUTED_BY_WORKER -> {
                    result.add(
                        mapDecisionDisputedByWorker(
                            response = response, messageStatus = status, avatarUrl = getAvatarUrl()
                        )
                    )
                }

                FINAL_DECISION_BY_CLIENT -> {
                    result.add(
                        mapFinalDecisionByClient(
                            response = response,
                            messageStatus = status,
                            clientName = getClientName(),
                            noShowFineAmount = getNoShowFineAmount()
                        )
                    )
                }

                // Acceptance is rendered from dispute-level data (lastDecision, completion state
                // and payment status), not from this response's details. A null result is dropped,
                // so no entry appears.
                NoShowDisputeResponseType.ACCEPTANCE_BY_WORKER -> {
                    mapAcceptanceByWorker(
                        response = response,
                        lastDecision = dispute.lastDecision,
                        isDisputeCompleted = dispute.status == NoShowDisputeStatus.COMPLETED,
                        finePaymentStatus = getFinePaymentStatus(),
                        noShowFineAmount = getNoShowFineAmount()
                    )?.let {
                        result.add(it)
                    }
                }

                // The attachments use a safe cast, so details of another type give an empty
                // attachment array instead of throwing. The bubble is always SUCCESS, whatever the
                // computed status.
                NoShowDisputeResponseType.SELF_DECLARED_BY_WORKER -> {
                    // Mapping to normal FF Bubble, followed by the acceptance status
                    result.add(
                        DisputeStageUiModel.MessageFromFreeflexer(
                            status = DisputeStageStatusUiModel.SUCCESS,
                            avatarUrl = "",
                            title = TextResource.StringResource(R.string.no_show_dispute_freeflexer_initiated_by_worker_title),
                            reason = TextResource.StringResource(R.string.no_show_dispute_freeflexer_initiated_by_worker_subtitle),
                            message = null,
                            attachments = (response.details as? FreeflexerNoShowDisputeResponseDetails)
                                ?.supportingDocuments
                                ?.mapDocumentToUIModel() ?: emptyArray(),
                        )
                    )

                    // This is the same acceptance mapping as the ACCEPTANCE_BY_WORKER branch. It
                    // is added after the bubble so the status appears below the worker's message,
                    // and it may add nothing if it returns null.
                    mapAcceptanceByWorker(
                        response = response,
                        lastDecision = dispute.lastDecision,
                        isDisputeCompleted = dispute.status == NoShowDisputeStatus.COMPLETED,
                        finePaymentStatus = getFinePaymentStatus(),
                        noShowFineAmount = getNoShowFineAmount()
                    )?.let {
                        result.add(it)
                    }
                }

                // The dismissal entry ignores the computed status and is always SUCCESS.
                DISMISSED -> {
                    result.add(mapNoShowDismissedAutomatically())
                }

                else -> {
                    // Other response types are not shown
                }
            }
        }
        return result
    }

    /**
     * getClientName is called each time this runs, and its result is the second format argument
     * after the fixed numeric one.
     */
    private fun mapNoShowDismissedAutomatically() = DisputeStatus(
        status = DisputeStageStatusUiModel.SUCCESS,
        title = TextResource.StringResource(R.string.no_show_dispute_cleim_dropped_title),
        description = TextResource.StringResource(R.string.no_show_dispute_cleim_dropped_subtitle, arrayOf(7, getClientName()))
    )

    /**
     * The response details must be ClientNoShowDisputeResponseDetails, otherwise the cast throws
     * ClassCastException. Title and description test the penalty predicates in the same order and
     * the first match wins. Because the combined fine-and-blacklisting check comes first, a
     * penalty with both gets the combined texts, not the money-only ones.
     */
    private fun mapFinalDecisionByClient(
        response: NoShowDisputeResponse,
        messageStatus: DisputeStageStatusUiModel,
        clientName: String,
        noShowFineAmount: String
    ) = DisputeStatus(
        status = messageStatus,
        title = when {
            (response.details as ClientNoShowDisputeResponseDetails).penalty.isMoneyFineAndBlacklisting() -> {
                // The fine amount is passed as a preformatted string from getNoShowFineAmount, so
                // currency formatting is not done here.
                TextResource.StringResource(
                    R.string.no_show_dispute_final_decision_fine_and_blacklisting_title,
                    arrayOf(clientName, noShowFineAmount)
                )
            }

            (response.details as ClientNoShowDisputeResponseDetails).penalty.isOnlyMoneyFine() -> {
                TextResource.StringResource(
                    R.string.no_show_dispute_final_decision_money_title,
                    arrayOf(clientName, noShowFineAmount)
                )
            }

            (response.details as ClientNoShowDisputeResponseDetails).penalty.isOnlyBlacklisting() -> {
                TextResource.StringResource(
                    R.string.no_show_dispute_final_decision_blacklisting_title,
                    arrayOf(clientName)
                )
            }

            (response.details as ClientNoShowDisputeResponseDetails).penalty.isNoAction() -> {
                TextResource.StringResource(
                    R.string.no_show_dispute_final_decision_no_penalty_text,
                    arrayOf(clientName)
                )
            }

            else -> {
                // This is reached only when the penalty matches none of the four predicates above.
                TextResource.StringResource(R.string.no_show_dispute_final_decision_no_action_text)
            }
        },

        description = when {
            (response.details as ClientNoShowDisputeResponseDetails).penalty.isMoneyFineAndBlacklisting() -> {
                // The template receives three arguments in this order: amount, client, client. The
                // client name fills two placeholders.
                TextResource.StringResource(
                    R.string.no_show_dispute_review_final_decision_money_and_blacklisting_subtitle,
                    arrayOf(noShowFineAmount, clientName, clientName)
                )
            }

            (response.details as ClientNoShowDisputeResponseDetails).penalty.isOnlyMoneyFine() -> {
                TextResource.StringResource(
                    R.string.no_show_dispute_review_final_decision_money_subtitle,
                    arrayOf(noShowFineAmount, clientName)
                )
            }

            (response.details as ClientNoShowDisputeResponseDetails).penalty.isOnlyBlacklisting() -> {
                TextResource.StringResource(
                    R.string.no_show_dispute_review_final_decision_blacklisting_subtitle,
                    arrayOf(clientName)
                )
            }

            (response.details as ClientNoShowDisputeResponseDetails).penalty.isNoAction() -> {
                TextResource.StringResource(R.string.no_show_dispute_review_final_decision_no_action_subtitle)
            }

            else -> {
                // This fallback is paired with the title's else branch above and is used for the
                // same unmatched penalties.
                TextResource.StringResource(R.string.no_show_dispute_review_final_decision_no_penalty_subtitle)
            }
        }
    )

    /**
     * The branch order matters. When no compensation is claimed, the payment status is never
     * consulted. For example, claimCompensation false with a PAID status still takes the first
     * branch.
     */
    private fun mapAcceptanceByWorker(
        response: NoShowDisputeResponse,
        lastDecision: Penalty,
        isDisputeCompleted: Boolean,
        finePaymentStatus: NoShowFinePaymentStatus,
        noShowFineAmount: String
    ): DisputeStatus? {
        return when {
            !lastDecision.claimCompensation -> {
                DisputeStatus(
                    status = DisputeStageStatusUiModel.SUCCESS,
                    title = TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_decision_title),
                    description = if (isDisputeCompleted) {
                        TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_blacklist_decision_subtitle)
                    } else {
                        lastDecision.mapUiText(noShowFineAmount)
                    },
                )
            }

            // A pending payment is the only neutral state, and its texts take no arguments.
            finePaymentStatus == NoShowFinePaymentStatus.PENDING -> {
                DisputeStatus(
                    status = DisputeStageStatusUiModel.NEUTRAL,
                    title = TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_and_pending_title),
                    description = TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_and_pending_subtitle),
                )
            }

            // The paid title embeds the fine amount. The description depends only on whether the
            // decision also blacklists.
            finePaymentStatus == NoShowFinePaymentStatus.PAID -> {
                DisputeStatus(
                    status = DisputeStageStatusUiModel.SUCCESS,
                    title = TextResource.StringResource(
                        R.string.no_show_dispute_review_freeflexer_accepted_and_paid_title,
                        arrayOf(noShowFineAmount)
                    ),
                    description = if (lastDecision.addToBlacklist) {
                        TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_blacklist_decision_subtitle)
                    } else {
                        TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_decision_title)
                    },
                )
            }

            // A failed payment is flagged as WARNING so it stands out in the timeline.
            finePaymentStatus == NoShowFinePaymentStatus.FAILED -> {
                DisputeStatus(
                    status = DisputeStageStatusUiModel.WARNING,
                    title = TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_and_payment_failed_title),
                    description = TextResource.StringResource(R.string.no_show_dispute_review_freeflexer_accepted_and_payment_failed_subtitle),
                )
            }

            else -> {
                // Any payment status other than PENDING, PAID or FAILED produces null. The caller
                // drops null, so no acceptance entry is shown.
                null
            }
        }
    }

    /**
     * The response details must be FreeflexerNoShowDisputeResponseDetails, otherwise the cast
     * throws. The reason key is converted to text and wrapped in the reason template, while the
     * elaboration is passed through unchanged as the message.
     */
    private fun mapDecisionDisputedByWorker(
        response: NoShowDisputeResponse,
        messageStatus: DisputeStageStatusUiModel,
        avatarUrl: String
    ) = MessageFromFreeflexer(
        status = messageStatus,
        avatarUrl = avatarUrl,
        title = TextResource.StringResource(R.string.no_show_dispute_freeflexer_disputes_title),
        reason = TextResource.StringResource(
            R.string.no_show_dispute_report_freeflexer_message_reason,
            arrayOf((response.details as FreeflexerNoShowDisputeResponseDetails).reasonKey.mapReasonToUiText())
        ),
        message = (response.details as FreeflexerNoShowDisputeResponseDetails).reasonElaboration,
        attachments = (response.details as FreeflexerNoShowDisputeResponseDetails).supportingDocuments.mapDocumentToUIModel()
    )

    /**
     * This has the same shape as mapDecisionDisputedByWorker and the same cast precondition. Only
     * the title resource differs.
     */
    private fun mapDisputeInitiatedByWorker(
        response: NoShowDisputeResponse,
        messageStatus: DisputeStageStatusUiModel,
        avatarUrl: String
    ) = MessageFromFreeflexer(
        status = messageStatus,
        avatarUrl = avatarUrl,
        title = TextResource.StringResource(R.string.no_show_dispute_freeflexer_initiated_by_worker_title),
        reason = TextResource.StringResource(
            R.string.no_show_dispute_report_freeflexer_message_reason,
            arrayOf((response.details as FreeflexerNoShowDisputeResponseDetails).reasonKey.mapReasonToUiText())
        ),
        message = (response.details as FreeflexerNoShowDisputeResponseDetails).reasonElaboration,
        attachments = (response.details as FreeflexerNoShowDisputeResponseDetails).supportingDocuments.mapDocumentToUIModel()
    )

    /**
     * Each document becomes one attachment, in the same order, with its name and apiUrl. An empty
     * list gives an empty array.
     */
    private fun List<NoShowDisputeDocument>.mapDocumentToUIModel(): Array<DisputeAttachmentUiModel> {
        return map {
            DisputeAttachmentUiModel(
                name = it.name,
                url = it.apiUrl,
            )
        }.toTypedArray()
    }

    /**
     * The details must be ClientNoShowDisputeResponseDetails. The description is the penalty
     * rendered with the fine amount. The message fills the reason template with the reason text
     * and the elaboration, and a null elaboration is replaced so the template always receives two
     * arguments.
     */
    private fun mapDecisionInitiatedByClient(
        response: NoShowDisputeResponse,
        messageStatus: DisputeStageStatusUiModel,
        clientName: String,
        noShowFineAmount: String
    ): DisputeStageUiModel {
        return ClientReport(
            status = messageStatus,
            title = TextResource.StringResource(
                res = R.string.no_show_dispute_client_reported_title,
                params = arrayOf(clientName)
            ),
            description = (response.details as ClientNoShowDisputeResponseDetails).penalty.mapUiText(noShowFineAmount),
            message = TextResource.StringResource(
                res = R.string.no_show_dispute_report_message_from_client_reason,
                params = arrayOf(
                    (response.details as ClientNoShowDisputeResponseDetails).reasonKey.mapReasonToUiText(),
                    (response.details as ClientNoShowDisputeResponseDetails).reasonElaboration ?: ""
                )
            )
        )
    }
}
