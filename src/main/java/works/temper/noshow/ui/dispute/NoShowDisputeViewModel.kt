/*
 * Drives the worker's dispute form for a no-show. init stores the screen mode and shift, builds
 * the shift overview component and loads the reason list, which moves uiState from Loading to
 * Loaded. Each user edit goes through update, which copies the Loaded state and works out again
 * whether the dispute button is enabled. Uploads and deletions change supportingDocuments and then
 * copy it back into the state. Errors from loading or deletion go to errorMessages, which
 * onErrorShown clears, and onNextButtonClicked sends a preview through eventChannel, which the
 * screen reads as navigationEvents.
 */
package works.temper.noshow.ui.dispute

import app.noshow.dispute.DisputeAction
import app.noshow.dispute.OpenDisputeReview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.dropDownMenu.DropDownMenuItem
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.fileUpload.UploadedFileData
import works.temper.localisation.R
import works.temper.noshow.domain.DeleteNoShowSupportingDocumentUseCase
import works.temper.noshow.domain.GetNoShowReasonsUseCase
import works.temper.noshow.domain.UploadNoShowSupportingDocumentUseCase
import works.temper.noshow.ui.common.mappers.getErrorText
import works.temper.noshow.ui.common.mappers.mapReasonToUiText
import works.temper.noshow.ui.common.mappers.mapUiText
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState.DisputeButtonState
import works.temper.noshow.ui.report.convertToUiModel
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.ResourceProvider
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

/**
 * The worker's side of a no-show: a reason from the server's list (another reason needs a
 * message), an optional message, supporting documents and consent, then a preview in the review.
 */
class NoShowDisputeViewModel(
    private val shiftBriefOverviewComponentViewModelFactory: ShiftBriefOverviewComponentViewModel.Factory,
    private val getNoShowReasonsUseCase: GetNoShowReasonsUseCase,
    private val uploadNoShowSupportingDocumentUseCase: UploadNoShowSupportingDocumentUseCase,
    private val deleteNoShowSupportingDocumentUseCase: DeleteNoShowSupportingDocumentUseCase,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val resourceProvider: ResourceProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set only by init, so calling an upload or delete before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shiftBriefOverview: ShiftBriefOverview
    lateinit var screenMode: NoShowReportScreenMode

    /**
     * Starts as Loading, already holding the reason selection title, so the screen has a title
     * before the reasons arrive.
     */
    val uiState = MutableStateFlow<NoShowDisputeUiState>(NoShowDisputeUiState.Loading(TextResource.StringResource(R.string.no_show_dispute_reason_selection_title)))
    /**
     * Holds error text for the screen to show once; null means there is nothing to show.
     */
    val errorMessages = MutableStateFlow<String?>(null)
    /**
     * Assigned once in init, wrapping the component built from the shift overview.
     */
    lateinit var overviewViewModel: StateFlow<ShiftBriefOverviewComponentViewModel>

    /**
     * The buffer lets trySend queue an event while no collector is active, and receiveAsFlow hands
     * each event to only one collector.
     */
    val eventChannel = Channel<DisputeAction>(Channel.BUFFERED)
    val navigationEvents: Flow<DisputeAction> = eventChannel.receiveAsFlow()

    /** The documents picked so far, the one still uploading last. */
    val supportingDocuments = arrayListOf<UploadedFileData>()

    /**
     * A second call returns at once, so the state is not reset and the reasons are not fetched
     * again; the arguments of the first call stay in use.
     */
    fun init(screenMode: NoShowReportScreenMode, shiftBriefOverview: ShiftBriefOverview) {
        if (this::screenMode.isInitialized) return
        this.screenMode = screenMode
        this.shiftBriefOverview = shiftBriefOverview
        overviewViewModel = MutableStateFlow(
            shiftBriefOverviewComponentViewModelFactory.create(shiftBriefOverview.convertToUiModel(resourceProvider)),
        )
        fetchNoShowReasons()
    }

    private fun fetchNoShowReasons() {
        viewModelScope.launch {
            // Any exception the use case throws ends in onFailure, and uiState then stays Loading.
            runCatching { getNoShowReasonsUseCase() }
                .onSuccess { reasons ->
                    val dispute = (screenMode as? NoShowReportScreenMode.ReviewClientReport)?.dispute
                    // Takes the details of the first response of type
                    // DECISION_INITIATED_BY_CLIENT, and only when those details are the client
                    // kind.
                    val claim = dispute?.responses
                        ?.firstOrNull { it.type == NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT }
                        ?.details as? NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails
                    // The fine amount is read on ioDispatcher. It fills the text for the last
                    // decision or, when there is no decision, the general fees message.
                    val fineAmount = withContext(ioDispatcher) { regionSettingsProvider.getNoShowFineAmount() }
                    // The button starts disabled, and revalidate is not run here, so the first
                    // edit is what enables it.
                    uiState.value = NoShowDisputeUiState.Loaded(
                        screenTitle = TextResource.StringResource(R.string.no_show_dispute_reason_selection_title),
                        noShowPenaltiesText = dispute?.lastDecision?.mapUiText(fineAmount)
                            ?: TextResource.StringResource(R.string.no_show_fees_message, fineAmount),
                        clientName = shiftBriefOverview.clientName,
                        messageFromClient = claim?.reasonElaboration,
                        reasonFromClient = claim?.reasonKey?.mapReasonToUiText(),
                        reasonList = reasons,
                        maxFileCount = MAX_FILE_COUNT,
                        disputeButtonState = DisputeButtonState.DISABLED,
                    )
                }
                .onFailure { errorMessages.value = resourceProvider.getString(it.getErrorText()) }
        }
    }

    /**
     * Calls made while the state is not Loaded are dropped, so edits made before the reasons load
     * are lost. Each change passes through revalidate, so the button state always matches the new
     * state.
     */
    private fun update(block: (NoShowDisputeUiState.Loaded) -> NoShowDisputeUiState.Loaded) {
        val loaded = uiState.value as? NoShowDisputeUiState.Loaded ?: return
        uiState.value = revalidate(block(loaded))
    }

    /**
     * The dispute goes on only with a reason (another reason with a message), the worker's
     * consent, and no document still uploading.
     */
    private fun revalidate(state: NoShowDisputeUiState.Loaded): NoShowDisputeUiState.Loaded {
        // For example, the reason OTHER with the message "  " is blank and keeps the button
        // disabled, while any other reason id needs no message at all.
        val enabled = state.selectedReason != null &&
            (state.selectedReason.id != FreeflexerReasonKey.OTHER.value || !state.freeflexerMessage.isNullOrBlank()) &&
            state.isConsentGiven &&
            state.uploadedFileList.none { it.isLoading }
        return state.copy(disputeButtonState = if (enabled) DisputeButtonState.ENABLED else DisputeButtonState.DISABLED)
    }

    fun onReasonSelected(reason: DropDownMenuItem) = update { it.copy(selectedReason = reason) }

    fun updateFreeflexerMessageToClient(message: String) = update { it.copy(freeflexerMessage = message) }

    fun onConsentCheckChanged(isChecked: Boolean) = update { it.copy(isConsentGiven = isChecked) }

    /**
     * Sets only the file error and leaves the file list as it is.
     */
    fun showMessage(message: TextResource) = update { it.copy(fileUploadError = message) }

    /**
     * Publishes an array copy of supportingDocuments, so later changes to the list reach the state
     * only when showFiles runs again; the default null clears any earlier file error.
     */
    private fun showFiles(error: TextResource? = null) =
        update { it.copy(uploadedFileList = supportingDocuments.toTypedArray(), fileUploadError = error) }

    /**
     * The placeholder is shown at once with isLoading set, which keeps the button disabled until
     * the upload ends.
     */
    fun uploadSupportingDocument(fileName: String, requestBody: RequestBody) {
        val placeholder = UploadedFileData(fileName = fileName, isLoading = true)
        supportingDocuments.add(placeholder)
        showFiles()
        viewModelScope.launch {
            uploadNoShowSupportingDocumentUseCase(shiftBriefOverview.id, requestBody, fileName)
                .onSuccess {
                    // Matching by identity finds this exact placeholder even while another file
                    // with the same name is uploading.
                    val index = supportingDocuments.indexOfFirst { doc -> doc === placeholder }
                    supportingDocuments[index] = UploadedFileData(fileId = it.id, fileName = fileName, url = it.contentLocation)
                    showFiles()
                }
                .onFailure {
                    // Removes only this placeholder and shows the upload-failed message under the
                    // files.
                    supportingDocuments.removeAll { doc -> doc === placeholder }
                    showFiles(TextResource.StringResource(R.string.document_upload_failed_error_message))
                }
        }
    }

    /**
     * The list changes only after the delete succeeds; if it fails, the file stays listed and the
     * error goes to errorMessages.
     */
    fun deleteSupportingDocument(fileId: String) {
        viewModelScope.launch {
            deleteNoShowSupportingDocumentUseCase(shiftBriefOverview.id, fileId)
                .onSuccess {
                    supportingDocuments.removeAll { it.fileId == fileId }
                    showFiles()
                }
                .onFailure { errorMessages.value = resourceProvider.getString(it.getErrorText()) }
        }
    }

    /** Opens the review's preview of the worker's reply. */
    fun onNextButtonClicked() {
        // Ignores clicks while the state is not loaded or the button is not enabled.
        val state = uiState.value as? NoShowDisputeUiState.Loaded ?: return
        if (state.disputeButtonState != DisputeButtonState.ENABLED) return
        // Throws IllegalStateException when the selected id matches no FreeflexerReasonKey.
        val reason = FreeflexerReasonKey.findByKey(state.selectedReason?.id)
            ?: throw IllegalStateException("Selected reason cannot be null")
        // Reads the files from supportingDocuments; none is still loading, because an enabled
        // button rules that out.
        val files = supportingDocuments.map { NoShowReviewScreenMode.PreviewFreeflexersReply.AttachedFile(it.fileName, it.fileId, it.url) }
        // A missing message is sent as an empty note.
        val note = state.freeflexerMessage.orEmpty()
        // The screen mode picks the preview: FreeflexerReports starts a dispute, and
        // ReviewClientReport replies to the client's report.
        val preview = when (screenMode) {
            NoShowReportScreenMode.FreeflexerReports -> NoShowReviewScreenMode.PreviewFreeflexersReply.PreviewDisputeInitiation(reason, note, files)
            is NoShowReportScreenMode.ReviewClientReport -> NoShowReviewScreenMode.PreviewFreeflexersReply.PreviewReplyToClient(reason, note, files)
        }
        // The result of trySend is not checked; the buffered channel queues the event until
        // navigationEvents is collected.
        eventChannel.trySend(OpenDisputeReview(preview, shiftBriefOverview))
    }

    /**
     * The screen calls this after showing an error, so the same message is not shown again.
     */
    fun onErrorShown() {
        errorMessages.value = null
    }

    companion object {
        /**
         * Passed into the Loaded state as maxFileCount for the screen.
         */
        const val MAX_FILE_COUNT = 3
    }
}
