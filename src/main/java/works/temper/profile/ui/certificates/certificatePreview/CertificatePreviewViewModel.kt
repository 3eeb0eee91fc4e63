package works.temper.profile.ui.certificates.certificatePreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.certificate.CertificatePreviewFragmentArgs
import app.certificate.PreviewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shows a certificate's document ([args]: a local file, or the server's with the worker's token) and
 * deletes it after a confirmation.
 */
class CertificatePreviewViewModel(
    private val args: CertificatePreviewFragmentArgs,
    authToken: suspend () -> String?,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PreviewState(isPdfFile = args.isPdf, isLocalFile = args.isLocalFile))
    internal val uiState = _uiState.asStateFlow()

    val directions = Channel<CertificatePreviewDirections>(Channel.BUFFERED)

    init {
        // The path is set once the headers are known, so a server file is asked for with them.
        viewModelScope.launch {
            val headers = if (args.isLocalFile) emptyMap() else authToken()?.let { mapOf("Authorization" to "Bearer $it") }.orEmpty()
            _uiState.value = _uiState.value.copy(uriPath = args.filePath, headers = headers)
        }
    }

    fun goBack() {
        directions.trySend(CertificatePreviewDirections.BACK)
    }

    fun requestFileDeletion() {
        _uiState.value = _uiState.value.copy(showFileDeletionConfirmation = true)
    }

    fun cancelFileDeletion() {
        _uiState.value = _uiState.value.copy(showFileDeletionConfirmation = false)
    }

    fun confirmFileDeletion() {
        cancelFileDeletion()
        directions.trySend(CertificatePreviewDirections.BACK_WITH_RESULT)
    }

    fun retry() {
        _uiState.value = _uiState.value.copy(hasLoadingError = false)
    }

    fun showError() {
        _uiState.value = _uiState.value.copy(hasLoadingError = true)
    }
}
