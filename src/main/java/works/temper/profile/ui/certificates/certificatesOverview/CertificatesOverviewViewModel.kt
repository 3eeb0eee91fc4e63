/*
 * Drives a certificates overview screen: a state flow publishes loading, loaded or error states,
 * and a separate throttled navigation flow carries one-off moves to the next step. Construction
 * triggers the first load, so collectors of uiState start from LoadingUiState. Loading asks the
 * repository for the certificates and works out whether another one may be added. Skipping
 * declares that the user has no certificate, and only on success signals a profile update and then
 * navigates onward. A NotificationType travels inside the loaded state so the screen can show a
 * message with the data.
 */
package works.temper.profile.ui.certificates.certificatesOverview

import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.certificates.ui.CertificatesOverviewState
import app.certificates.ui.ErrorState
import app.certificates.ui.LoadingUiState
import app.certificates.ui.NavigateToNextStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.freeflex.core.domain.certificates.CertificatesRepository
import works.temper.shared.navigation.NavigationFlow

@Suppress("TooGenericExceptionCaught")
@HiltViewModel
class CertificatesOverviewViewModel @Inject constructor(
    val certificatesRepository: CertificatesRepository,
    val completeProfileUpdatesListener: CompleteProfileUpdatesListener
) : ViewModel() {
    /**
     * The initial loading state matches the fetch that init launches straight away.
     */
    private val mutableUiState = MutableStateFlow<CertificatesOverviewState>(LoadingUiState)
    val uiState = mutableUiState.asStateFlow()

    private val navigator: NavigationFlow = NavigationFlow()
    val navigationEvents = navigator.throttledEvents()

    init {
        loadCertificates(null)
    }

    /**
     * The given notificationType is copied unchanged into the Loaded state, and a failed fetch
     * replaces it with ErrorState.
     */
    fun loadCertificates(notificationType: NotificationType?) {
        mutableUiState.value = LoadingUiState

        viewModelScope.launch {
            val maxCertificates = 10
            try {
                val certificates = certificatesRepository.getCertificates()
                mutableUiState.value = Loaded(
                    certificates = certificates,
                    isLoading = false,
                    notificationType = notificationType,
                    // disallow adding a certificate if the user already has 10 certificates
                    canAddCertificate = certificates.size < maxCertificates
                )
            } catch (e: CancellationException) {
                // Rethrowing cancellation stops a cancelled coroutine, such as one cut short when
                // the view model is cleared, from being turned into ErrorState by the generic
                // catch below.
                throw e
            } catch (e: Exception) {
                mutableUiState.value = ErrorState(
                    errorType = ErrorType.GENERIC
                )
            }
        }
    }

    fun skipCertificatesStep(previousState: Loaded) {
        viewModelScope.launch {
            try {
                certificatesRepository.certificatesApi.declareNoCertificate()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // This restores the screen as it was before the skip and flags a generic error.
                // The early return then ensures that no profile update or navigation happens.
                mutableUiState.value = previousState.copy(
                    isLoading = false,
                    notificationType = NotificationType.GENERIC_ERROR
                )
                return@launch
            }

            completeProfileUpdatesListener.profileWasUpdated()
            navigator.tryEmit(NavigateToNextStep)
        }
    }

    enum class NotificationType {
        CERTIFICATE_ADDED,
        CERTIFICATE_DELETED,
        GENERIC_ERROR
    }
}
