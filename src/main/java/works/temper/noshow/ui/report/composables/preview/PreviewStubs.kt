/*
 * Builds fixed sample data for the no-show report and dispute review previews. It holds a response
 * mapper whose four lambdas return constant values, a freeflexer report state, a client report
 * state, three dispute stages and a review screen state. All of them are top-level vals, so every
 * preview that uses them shares the same instances. The review state reuses the three stage
 * objects and the shared shift overview stub instead of building its own. Money amounts are
 * literal text inside each object, so changing the fine amount means editing every string
 * separately.
 */
package works.temper.noshow.ui.report.composables.preview

import works.temper.designsystem.common.TextResource
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.localisation.R
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.report.models.NoShowReportUiState
import works.temper.noshow.ui.review.models.DisputeAttachmentUiModel
import works.temper.noshow.ui.review.models.DisputeReviewActionButtonType
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel
import works.temper.noshow.ui.review.models.DisputeStageUiModel
import works.temper.noshow.ui.review.models.mapper.NoShowDisputeResponsesUiMapper

// Stub data for the no-show previews.

val previewNoShowDisputeResponsesUiMapper = NoShowDisputeResponsesUiMapper(
    { previewStubShiftBriefOverviewUiModel.clientName },
    { "€100" },
    { "" },
    { NoShowFinePaymentStatus.PAID }
)

/**
 * The freeflexer variant has no client message, reason, client name or FAQ flag, unlike the client
 * variant below. Only the fee warning goes through a string resource, with "€1" as its format
 * argument; the other texts are literal.
 */
val previewStubFreeflexerNoShowReportUiState = NoShowReportUiState.NoShowReportLoadedUiState.FreeflexerNoShowReportUiState(
    screenTitle = TextResource.StringResource(R.string.no_show_dispute_report_report_toolbar_title),
    noShowPenaltiesText = TextResource.Text("The client reported that you didn’t make your shift and has requested €100 compensation."),
    isAcceptButtonInLoadingState = false,
    acceptButtonText = TextResource.Text("Pay €100 fine"),
    disputePenaltyButtonText = TextResource.Text("I don't deserve to pay"),
    transactionFeeWarning = TextResource.StringResource(R.string.no_show_transaction_fee_warning, "€1")
)


/**
 * clientName repeats the name in screenTitle as a separate plain string, so the two must be
 * edited together.
 */
val previewStubClientNoShowReportUiState = NoShowReportUiState.NoShowReportLoadedUiState.ClientNoShowReportUiState(
    screenTitle = TextResource.Text("Message from Client XXX"),
    noShowPenaltiesText = TextResource.Text("The client reported that you didn’t make your shift and has requested € 100 compensation."),
    showFaq = true,
    isAcceptButtonInLoadingState = false,
    acceptButtonText = TextResource.Text("Pay €100 fine"),
    disputePenaltyButtonText = TextResource.Text("I don't deserve to pay"),
    messageFromClient = "We clearly asked you to be in the restaurant on time. You " +
        "arrived 45 minutes late to the shift when training was already over, and the " +
        "trainer left.",
    reasonFromClient = TextResource.Text("You didn't show up"),
    clientName = "Client XXX",
    transactionFeeWarning = TextResource.StringResource(R.string.no_show_transaction_fee_warning, "€1")
)

/**
 * This stage has SUCCESS status and is the first of the three entries in the dispute array of
 * previewDisputeUiModel.
 */
public val previewClientReport: DisputeStageUiModel.ClientReport =
    DisputeStageUiModel.ClientReport(
        status = DisputeStageStatusUiModel.SUCCESS,
        title = TextResource.Text("Restaurant Inc. reported a no-show"),
        description = TextResource.Text("The client reported that you didn’t make your shift and requested € 100 compensation."),
        message = TextResource.Text(
            "We clearly asked you to be in the restaurant on time. You " +
                "arrived 45 minutes late to the shift when training was already over, and the " +
                "trainer left."
        )
    )

/**
 * avatarUrl is empty, so no image address is given here. Each attachment pairs a file name with an
 * id, and the array keeps them in the order written.
 */
public val previewMessageFromFreeflexer: DisputeStageUiModel.MessageFromFreeflexer =
    DisputeStageUiModel.MessageFromFreeflexer(
        status = DisputeStageStatusUiModel.SUCCESS,
        avatarUrl = "",
        title = TextResource.Text("You disputed the client’s decision"),
        reason = TextResource.Text("I was unwell"),
        message = "I woke up with a very bad headache.. So I went to the doctor " +
            "who told me it was because of severe dehydration and advised me to drink water and stay home for 5 days.",
        attachments = arrayOf(
            DisputeAttachmentUiModel("Attachment_1.png", "testId1"),
            DisputeAttachmentUiModel("Attachment_2.png", "testId2")
        )
    )

/**
 * This is the only stage with WARNING status, and it is the last entry of the dispute array.
 */
public val previewDisputeStatus: DisputeStageUiModel.DisputeStatus =
    DisputeStageUiModel.DisputeStatus(
        status = DisputeStageStatusUiModel.WARNING,
        title = TextResource.Text("Restaurant Inc. requested € 100 compensation"),
        description = TextResource.Text("You won’t be able to apply for new shifts on Temper if you do not pay the €100 compensation requested by Restaurant Inc.")
    )

/**
 * Combines the shared shift overview stub with the three stages above, in report, reply, status
 * order. Pay("€100") selects the pay action button type with the amount as its text, and
 * showRatingDecreaseWarning is set to true.
 */
public val previewDisputeUiModel: DisputeReviewScreenStateUiModel.Data =
    DisputeReviewScreenStateUiModel.Data(
        shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
        dispute = arrayOf(
            previewClientReport,
            previewMessageFromFreeflexer,
            previewDisputeStatus
        ),
        showRatingDecreaseWarning = true,
        actionButtonType = DisputeReviewActionButtonType.Pay("€100"),
        isActionButtonLoading = false,
        transactionFeeWarning = TextResource.StringResource(R.string.no_show_transaction_fee_warning, "€1")
    )
