/*
 * Runs the no-show dispute review screen. init stores the screen mode and the shift, builds the
 * shift-brief component and loads the dispute. load picks that dispute from the mode, from the
 * server, or from a preview built out of the worker's draft reply, and show maps it through
 * NoShowDisputeUiMapper into uiState. actionButtonClicked runs the chosen action while the button
 * shows loading, then sends a NoShowDisputeEvent on events or puts a message in errorState. init
 * must run before load or actionButtonClicked, because screenMode and shiftBriefOverview are
 * lateinit and matchKey reads the shift id.
 */
package works.temper.noshow.ui.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.noshow2.FlowResultReceived
import app.noshow2.NoShowDisputeEvent
import app.noshow2.OpenPaymentFlow
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import works.temper.quatavan.core.data.noShow.NoShowSupportingDocumentDownloadResponse
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.localisation.R
import works.temper.noshow.domain.AcknowledgeNoShowUseCase
import works.temper.noshow.domain.DisputeNoShowUseCase
import works.temper.noshow.domain.DownloadNoShowSupportingDocumentUseCase
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase
import works.temper.noshow.ui.common.mappers.getErrorText
import works.temper.noshow.ui.report.convertToUiModel
import works.temper.noshow.ui.review.models.DisputeReviewActionButtonType
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel
import works.temper.noshow.ui.review.models.mapper.NoShowDisputeResponsesUiMapper
import works.temper.noshow.ui.review.models.mapper.NoShowDisputeUiMapper
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.ResourceProvider
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeDocument
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponse
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.data.payfine.Payment
import works.temper.quatavan.core.data.payfine.PaymentError
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.Penalty
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult

/**
 * The stages of a no-show dispute, and the one action its state allows: send the worker's reply
 * (a preview), pay the fine, acknowledge the decision, or close.
 */
class NoShowDisputeReviewViewModel(
    private val shiftBriefOverviewComponentViewModelFactory: ShiftBriefOverviewComponentViewModel.Factory,
    private val getNoShowDisputeDetailsUseCase: GetNoShowDisputeDetailsUseCase,
    private val disputeNoShowUseCase: DisputeNoShowUseCase,
    private val acknowledgeNoShowUseCase: AcknowledgeNoShowUseCase,
    private val getFreeflexerProfileUseCase: GetFreeflexerProfileUseCase,
    private val getNoShowFinePaymentLinkUseCase: GetNoShowFinePaymentLinkUseCase,
    private val getNoShowFinePaymentStatusUseCase: GetNoShowFinePaymentStatusUseCase,
    private val downloadNoShowSupportingDocumentUseCase: DownloadNoShowSupportingDocumentUseCase,
    private val resourceProvider: ResourceProvider,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val temperLogger: TemperLogger,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set once, by init. The mode decides where load gets the dispute, and it is handed to the UI
     * mapper.
     */
    private lateinit var screenMode: NoShowReviewScreenMode
    private lateinit var shiftBriefOverview: ShiftBriefOverview
    /**
     * The dispute last loaded, kept for the actions. It is null until a load succeeds, and
     * actionButtonClicked does nothing while it is null.
     */
    private var dispute: NoShowDispute? = null

    /**
     * Shows animated placeholders until the first successful load replaces them with the mapped
     * Data state. A failed load leaves the placeholders and only sets errorState.
     */
    val uiState = MutableStateFlow<DisputeReviewScreenStateUiModel>(DisputeReviewScreenStateUiModel.Placeholders(animate = true))
    /**
     * The message waiting to be shown, or null; the screen calls onErrorShown once it has shown
     * it.
     */
    val errorState = MutableStateFlow<String?>(null)
    /**
     * Assigned in init, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var shiftBriefState: StateFlow<ShiftBriefOverviewComponentViewModel>

    /**
     * The channel is buffered, so events sent while nothing collects are kept until a collector
     * comes. receiveAsFlow hands each event to a single collector, so an event is handled once.
     */
    private val eventChannel = Channel<NoShowDisputeEvent>(Channel.BUFFERED)
    val events: Flow<NoShowDisputeEvent> = eventChannel.receiveAsFlow()

    /**
     * Downloaded documents reach the screen through their own buffered channel, apart from
     * navigation events.
     */
    private val documentChannel = Channel<NoShowSupportingDocumentDownloadResponse>(Channel.BUFFERED)
    val documentDownloads: Flow<NoShowSupportingDocumentDownloadResponse> = documentChannel.receiveAsFlow()

    /**
     * The shift id is the key for every dispute, acknowledge, payment-link, payment-status and
     * reply call in this class.
     */
    private val matchKey get() = shiftBriefOverview.id

    /**
     * Only the first call takes effect: a second call (for example after a recreated screen passes
     * its arguments again) returns early and keeps the state already loaded.
     */
    fun init(screenMode: NoShowReviewScreenMode, shiftBriefOverview: ShiftBriefOverview) {
        if (this::screenMode.isInitialized) return
        this.screenMode = screenMode
        this.shiftBriefOverview = shiftBriefOverview
        // The component's view model is built once, from the same shift UI model that show later
        // gives the mapper.
        shiftBriefState = MutableStateFlow(
            shiftBriefOverviewComponentViewModelFactory.create(shiftBriefOverview.convertToUiModel(resourceProvider)),
        )
        load()
    }

    /** Loads the dispute the screen shows; a preview adds the worker's reply to it. */
    fun load() {
        // The result is applied on the main scope. A second load while one is running races with
        // it, and whichever finishes last sets the dispute and the state.
        viewModelScope.launch {
            // ReviewDispute shows the dispute it carries with no fetch. ReviewPaymentResult
            // fetches fresh details by matchKey, so a payment just made is reflected. Both preview
            // modes build the dispute the worker would see after sending.
            val result = when (val mode = screenMode) {
                is NoShowReviewScreenMode.ReviewDispute -> Result.success(mode.dispute)
                NoShowReviewScreenMode.ReviewPaymentResult -> getNoShowDisputeDetailsUseCase(matchKey)
                is NoShowReviewScreenMode.PreviewFreeflexersReply -> previewOf(mode)
            }
            // The dispute is cached before mapping, so the action button works on exactly the
            // dispute shown.
            result.onSuccess {
                dispute = it
                show(it, isLoading = false)
            }.onFailure { showError(it) }
        }
    }

    /**
     * Builds a dispute that does not exist on the server yet, for preview. Starting a dispute
     * gives a new dispute holding only the worker's response and a decision with all three penalty
     * flags false. Replying to the client fetches the current dispute and appends the worker's
     * response to its list. Both results get status AWAITING_CLIENT_RESPONSE and a response
     * timestamp of now. A failed fetch passes its failure through unchanged.
     */
    private suspend fun previewOf(reply: NoShowReviewScreenMode.PreviewFreeflexersReply): Result<NoShowDispute> {
        // Each attached file becomes a document from its id, file name and local path.
        val details = NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails(
            reasonKey = reply.reasonKey,
            reasonElaboration = reply.reasonElaboration,
            supportingDocuments = reply.attachedFiles.map { NoShowDisputeDocument(it.id, it.fileName, it.path, "") },
        )
        return when (reply) {
            is NoShowReviewScreenMode.PreviewFreeflexersReply.PreviewDisputeInitiation -> Result.success(
                NoShowDispute(
                    status = NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE,
                    responses = listOf(NoShowDisputeResponse(LocalDateTime.now(), NoShowDisputeResponseType.DISPUTE_INITIATED_BY_WORKER, details)),
                    lastDecision = Penalty(attendancePenalty = false, claimCompensation = false, addToBlacklist = false),
                ),
            )

            is NoShowReviewScreenMode.PreviewFreeflexersReply.PreviewReplyToClient -> getNoShowDisputeDetailsUseCase(matchKey).map {
                // The fetched dispute is copied, so only the status and the responses change; its
                // other fields stay as the server sent them.
                it.copy(
                    status = NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE,
                    responses = it.responses + NoShowDisputeResponse(LocalDateTime.now(), NoShowDisputeResponseType.DECISION_DISPUTED_BY_WORKER, details),
                )
            }
        }
    }

    /**
     * A new mapper is built on every call. Its lookups are lambdas the mapper calls when it needs
     * them: the fine and fee amounts are read on ioDispatcher, and a failed profile lookup gives
     * an empty avatar URL. A failed payment-status lookup counts as PENDING, so the screen still
     * renders.
     */
    private suspend fun show(dispute: NoShowDispute, isLoading: Boolean) {
        val mapper = NoShowDisputeUiMapper(
            shiftBriefOverviewUiModel = shiftBriefOverview.convertToUiModel(resourceProvider),
            screenMode = screenMode,
            responsesUiMapper = NoShowDisputeResponsesUiMapper(
                getClientName = { shiftBriefOverview.clientName },
                getNoShowFineAmount = { withContext(ioDispatcher) { regionSettingsProvider.getNoShowFineAmount() } },
                // The worker's photo is optional: without it the stage shows the default avatar.
                getAvatarUrl = { runCatching { getFreeflexerProfileUseCase.getFreeflexerProfile()?.photo }.getOrNull().orEmpty() },
                getFinePaymentStatus = {
                    getNoShowFinePaymentStatusUseCase(matchKey).getOrDefault(NoShowFinePaymentStatus.PENDING)
                },
            ),
            getTransactionFeeWarning = {
                TextResource.StringResource(
                    R.string.no_show_transaction_fee_warning,
                    withContext(ioDispatcher) { regionSettingsProvider.getNoShowTransactionFeeAmount() },
                )
            },
        )
        // isLoading overrides whatever flag the mapper set, so callers decide whether the button
        // starts busy.
        uiState.value = mapper.mapToUiModel(dispute).copy(isActionButtonLoading = isLoading)
    }

    /**
     * The button acts only on a loaded Data state, never while it is already loading, and only
     * once a dispute is cached. The loading flag is set before the coroutine starts, so a second
     * tap in between returns early.
     */
    fun actionButtonClicked(type: DisputeReviewActionButtonType) {
        val current = uiState.value as? DisputeReviewScreenStateUiModel.Data ?: return
        if (current.isActionButtonLoading) return
        val dispute = dispute ?: return
        uiState.value = current.copy(isActionButtonLoading = true)
        viewModelScope.launch {
            // Each button type maps to an event or null. SendToClient posts the reply and gives
            // REPORT_WAS_SENT. Pay gives OpenPaymentFlow with the link. Understand acknowledges
            // and gives REPORT_WAS_SENT. Close gives null. A failure at any step skips the event
            // and shows an error.
            val result: Result<NoShowDisputeEvent?> = when (type) {
                DisputeReviewActionButtonType.SendToClient -> sendReply().map { FlowResultReceived(NoShowDisputeFlowResult.REPORT_WAS_SENT) }
                is DisputeReviewActionButtonType.Pay -> {
                    // A decision still waiting for the worker is acknowledged before its fine is paid.
                    val acknowledged = if (dispute.status == NoShowDisputeStatus.AWAITING_WORKER_RESPONSE) acknowledgeNoShowUseCase(matchKey) else Result.success(Unit)
                    // This runs only if acknowledging succeeded. mapCatching turns both getOrThrow
                    // and the thrown PaymentError message into a failed Result. For example, with
                    // status AWAITING_WORKER_RESPONSE the fine is acknowledged first and then the
                    // link is fetched; any other status goes straight to the link. A link result
                    // that is neither Payment nor PaymentError gives null, which closes the flow.
                    acknowledged.mapCatching {
                        when (val link = getNoShowFinePaymentLinkUseCase(matchKey).getOrThrow()) {
                            is Payment -> OpenPaymentFlow(link.link)
                            is PaymentError -> throw IllegalStateException(link.message)
                            else -> null
                        }
                    }
                }
                // This acknowledges the decision whatever its status; only Pay checks the status
                // first.
                DisputeReviewActionButtonType.Understand -> acknowledgeNoShowUseCase(matchKey).map { FlowResultReceived(NoShowDisputeFlowResult.REPORT_WAS_SENT) }
                DisputeReviewActionButtonType.Close -> Result.success(null)
            }
            (uiState.value as? DisputeReviewScreenStateUiModel.Data)?.let { uiState.value = it.copy(isActionButtonLoading = false) }
            // By this point the loading flag is off again whenever the state is still Data, so the
            // button can be tapped after a failure. A null event is sent as CloseFlowEvent.
            result.onSuccess { eventChannel.send(it ?: CloseFlowEvent) }.onFailure { showError(it) }
        }
    }

    private suspend fun sendReply(): Result<Unit> {
        // The cast holds only in a preview mode, the only modes that carry a draft reply. The
        // server gets the raw reasonKey value and only the ids of the attached files, not their
        // paths.
        val reply = screenMode as NoShowReviewScreenMode.PreviewFreeflexersReply
        return disputeNoShowUseCase(
            matchKey = matchKey,
            reasonKey = reply.reasonKey.value,
            reasonElaboration = reply.reasonElaboration,
            supportingDocuments = reply.attachedFiles.map { it.id },
        )
    }

    /**
     * The URL is passed to the download use case as it is. A successful download goes to
     * documentDownloads, and a failure goes to errorState.
     */
    fun onUserFileClick(url: String) {
        viewModelScope.launch {
            downloadNoShowSupportingDocumentUseCase(url)
                .onSuccess { documentChannel.send(it) }
                .onFailure { showError(it) }
        }
    }

    /**
     * Clearing the message stops the screen from showing it again when it collects errorState
     * anew.
     */
    fun onErrorShown() {
        errorState.value = null
    }

    /**
     * Every error is logged as major before its text is resolved, so failures the user dismisses
     * are still recorded.
     */
    private fun showError(error: Throwable) {
        temperLogger.reportMajor(error)
        errorState.value = resourceProvider.getString(error.getErrorText())
    }

    /** Closing the review ends the flow with no result. */
    data object CloseFlowEvent : NoShowDisputeEvent()
}
