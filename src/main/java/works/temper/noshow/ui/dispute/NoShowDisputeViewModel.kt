package works.temper.noshow.ui.dispute

import android.os.Parcelable
import app.flowmap.NavigationEventFlow
import app.flowmap.StateFlowFactory
import app.textfield.ErrorMapper
import app.textfield.ReasonLabelMapper
import app.ui.content.UploadedFileData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import countryselection.di.DisputeErrorState
import countryselection.di.DisputeUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import filter.FilterRepositoryImpl
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.labels.ContextLabelProvider
import ui.labels.PlainText
import ui.labels.Price
import resources.DispatcherProvider
import upload.FileRequestBody
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.Penalty
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.noshow.R
import works.temper.noshow.domain.NoShowRepository
import works.temper.noshow.ui.common.util.getPenaltiesText
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState.DisputeButtonState
import works.temper.shared.navigation.NavigationFlow

@HiltViewModel
class NoShowDisputeViewModel @Inject constructor(
    private val filterRepository: FilterRepositoryImpl,
    private val reasonRepository: NoShowRepository,
    private val documentUploader: NoShowRepository,
    private val documentDeleter: NoShowRepository,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val resourceProvider: DispatcherProvider,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val shiftBriefOverview: ShiftBriefOverview
    val screenMode: NoShowReportScreenMode

    init {
        // Reads the required "params" navigation argument from the saved state
        if (!savedStateHandle.contains("params")) {
            throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
        }
        // A value must be Parcelable or Serializable to be stored in SavedStateHandle.
        if (!Parcelable::class.java.isAssignableFrom(NoShowDisputeParams::class.java) &&
            !Serializable::class.java.isAssignableFrom(NoShowDisputeParams::class.java)
        ) {
            throw UnsupportedOperationException(
                NoShowDisputeParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val params = savedStateHandle.get<NoShowDisputeParams>("params")
            ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        shiftBriefOverview = params.shiftBrief
        screenMode = params.screenMode
    }

    /**
     * Lazy because screenMode is only assigned in init.
     */
    val isReviewingClientReport: Boolean by lazy { screenMode is NoShowReportScreenMode.ReviewClientReport }

    val uiState: MutableStateFlow<NoShowDisputeUiState?> = StateFlowFactory.create(null)

    private val navigationEventFlow = NavigationFlow()
    val navigationEvents: NavigationEventFlow = navigationEventFlow.throttledEvents()

    private val _errorMessage = StateFlowFactory.create<String?>(null)
    val errorMessages: MutableStateFlow<String?> = _errorMessage

    /**
     * This list is mutated in place; each UI update copies it with toTypedArray so emitted states
     * do not share it.
     */
    private val supportingDocuments = arrayListOf<UploadedFileData>()

    init {
        updateButtonState()
        // The screen shows the error state until reasons load. A failed fetch sets the same state
        // again.
        uiState.value = DisputeErrorState(Price(R.string.no_show_error_message))
        fetchNoShowReasons()
    }

    private fun fetchNoShowReasons() {
        viewModelScope.launch {
            val result = try {
                Result.success(reasonRepository.getReasons())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                val dispute = (screenMode as? NoShowReportScreenMode.ReviewClientReport)?.dispute
                // Takes the client-initiated decision response. Its explanation and reason are
                // used only when the details are ClientNoShowDisputeResponseDetails; any other
                // details type leaves both null.
                val clientDetails = dispute?.responses
                    ?.first { response -> response.type == NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT }
                    ?.details
                    .let { response -> response as? NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails }
                uiState.value = DisputeUiState(
                    errorMessage = Price(R.string.no_show_error_message),
                    fineMessage = getNoShowPenaltiesText(dispute?.penalty),
                    shiftId = shiftBriefOverview.shiftId,
                    clientExplanation = clientDetails?.explanation,
                    clientReason = clientDetails?.reasonKey?.let { ReasonLabelMapper.toLabel(it) },
                    reasons = it,
                )
            }.onFailure { error ->
                uiState.value = DisputeErrorState(Price(R.string.no_show_error_message))
                _errorMessage.value = resourceProvider.getString(ErrorMapper.getMessageForError(error))
            }
        }
    }

    private suspend fun getNoShowPenaltiesText(penalty: Penalty?): ContextLabelProvider {
        val fineAmount: String = withContext(ioDispatcher) {
            regionSettingsProvider.getNoShowFineAmount()
        }

        // Without a penalty, the text falls back to the regional no-show fine amount. That amount
        // is fetched on ioDispatcher on every call, even when a penalty is present.
        return penalty?.getPenaltiesText(
            regionSettingsProvider = regionSettingsProvider
        ) ?: Price(R.string.no_show_fees_message, fineAmount)
    }

    fun uploadSupportingDocument(fileName: String, fileRequestBody: FileRequestBody) {
        viewModelScope.launch {
            // The placeholder has isLoading = true, so the updateButtonState call right after it
            // keeps the dispute button disabled while the upload runs.
            supportingDocuments.add(UploadedFileData(fileName = fileName, isLoading = true))
            updateButtonState()
            uiState.value =
                (uiState.value as? DisputeUiState)?.copy(uploadedFiles = supportingDocuments.toTypedArray())

            documentUploader.uploadDocument(shiftId = shiftBriefOverview.id, fileRequestBody, fileName)
                .onSuccess {
                    updateSupportingDocument(
                        fileId = it.id,
                        url = it.contentLocation,
                        fileName = fileName
                    )
                }.onFailure { error ->
                    updateSupportingDocument(
                        label = when (error) {
                            is ResponseExceptionHandler -> error.apiError?.errors?.firstOrNull()?.message?.let { PlainText(it) }
                                ?: Price(R.string.document_upload_failed_error_message)
                            else -> Price(R.string.document_upload_failed_error_message)
                        }
                    )
                }
            // Runs after the placeholder is replaced or removed, so the button can be enabled
            // again once nothing is loading.
            updateButtonState()
        }
    }

    private fun updateSupportingDocument(
        fileId: String? = null,
        url: String? = null,
        fileName: String? = null,
        label: ContextLabelProvider? = null,
    ) {
        val loadingIndex = supportingDocuments.indexOfFirst { it.fileId == LOADING_FILE_ID }
        // All three values are needed for success; the failure path passes none of them, so the
        // placeholder is removed and its label is shown as the error.
        if (fileId != null && url != null && fileName != null) {
            // Replacing the entry in place keeps the order of the uploaded files.
            supportingDocuments[loadingIndex] = UploadedFileData(
                fileId = fileId,
                fileName = fileName,
                url = url,
                isLoading = false,
            )
        } else {
            supportingDocuments.removeAt(loadingIndex)
        }
        updateUiState(label)
    }

    private fun updateButtonState() {
        val currentUi = uiState.value as? DisputeUiState
        val anyDocumentLoading = supportingDocuments.any { it.isLoading }
        // The button is enabled only when a reason is chosen, an OTHER reason has non-blank text,
        // the user has confirmed and no upload is in progress.
        val buttonState = when {
            currentUi?.selectedReason == null -> DisputeButtonState.DISABLED
            currentUi.selectedReason?.key == FreeflexerReasonKey.OTHER.value() &&
                currentUi.otherReason.isNullOrBlank() -> DisputeButtonState.DISABLED
            (currentUi?.isConfirmed ?: false) && !anyDocumentLoading -> DisputeButtonState.ENABLED
            else -> DisputeButtonState.DISABLED
        }
        // The error state and the initial null state carry no button, so nothing is updated until
        // reasons have loaded.
        if (currentUi != null) {
            uiState.value = currentUi.copy(buttonState = buttonState)
        }
    }

    private fun updateUiState(error: ContextLabelProvider?) {
        uiState.value = (uiState.value as? DisputeUiState)?.copy(
            uploadedFiles = supportingDocuments.toTypedArray(),
            error = error
        )
    }

    fun deleteSupportingDocument(fileId: String) {
        viewModelScope.launch {
            documentDeleter.deleteDocument(shiftId = shiftBriefOverview.id, fileId = fileId)
                .onSuccess {
                    // The local entry is removed only after the server confirms deletion; an
                    // unknown id is ignored. On failure the list is unchanged.
                    val index = supportingDocuments.indexOfFirst { it.fileId == fileId }
                    if (index != -1) supportingDocuments.removeAt(index)
                    updateUiState(error = null)
                }.onFailure { error ->
                    _errorMessage.value = resourceProvider.getString(ErrorMapper.getMessageForError(error))
                }
        }
    }

    companion object {
        private const val LOADING_FILE_ID = "LOADING"
    }
}
