/*
 * Drives the document verification step of onboarding. It fetches an SDK token, starts and polls a
 * verification check, then runs an eligibility check that either navigates to another onboarding
 * step, reports failed documents or completes the onboarding flow. Results reach the screen only
 * through the LiveData fields, and most of them are written with postValue from coroutines. The
 * calls form a chain: getIxsafenValidationsList or initiateIxsafenStatusCheck lead to
 * checkIxsafenVerificationStatus, which on "completed" calls checkTellaDorEligibility, which may
 * call completeFlow. Every launching method overwrites the shared currentJob.
 */
package works.temper.userscreens.ui.documentVerification.ixsafen

import android.accounts.NetworkErrorException
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.CompletedFlowEvent
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.userscreens.data.IxsafenRepository
import works.temper.userscreens.data.model.IxsafenToken
import works.temper.userscreens.data.model.IxsafenValidation
import works.temper.userscreens.domain.GetBuildTypeUseCase
import works.temper.userscreens.domain.GetIxsafenTokenUseCase
import works.temper.userscreens.domain.GetIxsafenVerificationStatusUseCase
import works.temper.userscreens.domain.GetUserTellaDorEligibilityUseCase
import works.temper.userscreens.domain.GetValidationsListStatusUseCase
import works.temper.userscreens.domain.InitiateIxsafenStatusCheckUseCase
import works.temper.userscreens.domain.UpdateIntercomUserUseCase
import works.temper.userscreens.ui.documentVerification.core.NumberOfRetryAttemptsReachedException

@HiltViewModel
internal class IxsafenViewModel @Inject constructor(
    private val ixsafenTokenUseCase: GetIxsafenTokenUseCase,
    private val ixsafenStatusCheckUseCase: InitiateIxsafenStatusCheckUseCase,
    private val getIxsafenVerificationStatusUseCase: GetIxsafenVerificationStatusUseCase,
    private val getValidationsListStatusUseCase: GetValidationsListStatusUseCase,
    private val tellaDorEligibilityUseCase: GetUserTellaDorEligibilityUseCase,
    private val updateIntercomUserUseCase: UpdateIntercomUserUseCase,
    private val navigateNextFlowUseCase: NavigateNextFlowUseCase,
    private val ixsafenRepository: IxsafenRepository,
    private val getBuildTypeUseCase: GetBuildTypeUseCase,
    private val flowManager: FlowManager,
    private val analyticsService: AnalyticsService,
    private val sharedPreferences: SharedPreferences,
    private val userPreferencesRepository: UserPreferencesRepository
) : ScopedViewModel() {

    /**
     * Holds only the most recently launched job. A nested call, such as checkTellaDorEligibility
     * started from inside checkIxsafenVerificationStatus, replaces the reference to the outer job.
     */
    var currentJob: Job? = null

    private val _ixsafenToken: MutableLiveData<IxsafenToken> = MutableLiveData()
    val ixsafenToken: MutableLiveData<IxsafenToken> = _ixsafenToken

    private val _genericError: MutableLiveData<ErrorType> = MutableLiveData()
    val genericError: MutableLiveData<ErrorType> = _genericError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading

    private val _isIxsafenTokenLoading = MutableLiveData<Boolean>()
    val isIxsafenTokenLoading = _isIxsafenTokenLoading

    private val _numberOfRetryAttemptsReached = MutableLiveData<Boolean>()
    /**
     * Despite its name this holds a Boolean, posted as true only when the token use case throws
     * NumberOfRetryAttemptsReachedException.
     */
    val numberOfRetryAttemptsReachedException = _numberOfRetryAttemptsReached

    private val _ixsafenValidation = MutableLiveData<Resource<IxsafenValidation>>()
    val ixsafenValidation = _ixsafenValidation

    /**
     * Receives the eligibility result's documentFeedback list when the identity document is
     * reported missing or invalid.
     */
    private val _ixsafenVerificationFailed = MutableLiveData<List<Int>>()
    val ixsafenVerificationFailed = _ixsafenVerificationFailed

    private val _isValidationInProgress = MutableLiveData<Resource<Boolean>>()
    val isValidationInProgress = _isValidationInProgress

    private val _isTellaDorCheckInProgress = MutableLiveData<Boolean>()
    val isTellaDorCheckInProgress = _isTellaDorCheckInProgress

    private val _isIxsafenBypassingInProgress = MutableLiveData<Boolean>()
    /**
     * Set with .value rather than postValue, because bypassIxsafen runs on viewModelScope, which
     * dispatches on the main thread.
     */
    val isIxsafenBypassingInProgress: LiveData<Boolean> = _isIxsafenBypassingInProgress

    private val _isIxsafenBypassingEnabled = MutableLiveData<Boolean>()
    val isIxsafenBypassingEnabled: LiveData<Boolean> = _isIxsafenBypassingEnabled

    val IXSAFEN_CHECK_DELAY = 5_000L
    private val RIGHT_TO_WORK_CODE = "right_to_work_code"
    private val IDENTITY_DOCUMENT = "identity_document"

    /**
     * Reads the stored user id and name first and only then sets the bypass flag, all inside one
     * coroutine. Setting .value directly is allowed because viewModelScope runs on the main
     * thread.
     */
    fun init() {
        viewModelScope.launch {
            val userId = userPreferencesRepository.getUserId()
            val userName = userPreferencesRepository.getUserName()

            // The Intercom user is updated only when both the id and the stored user name exist.
            if (userId != null && userName != null) {
                updateIntercomUserUseCase(userId, userName)
            }
            // Bypassing is only offered outside release builds
            _isIxsafenBypassingEnabled.value =
                getBuildTypeUseCase() != "release"
        }
    }

    /**
     * Chooses the next step from the full validations list. An entry in progress anywhere in the
     * list wins over a completed first entry. For example, [completed, in_progress] polls the
     * in-progress entry. The loading flag is cleared here only when no branch matches or an
     * exception is caught.
     */
    fun getIxsafenValidationsList() {
        _isLoading.postValue(true)
        launch {
            try {
                val validationsList = getValidationsListStatusUseCase("all")
                val inProgressValidation =
                    validationsList.firstOrNull { it.state == "in_progress" }
                // Only the first entry is tested for "completed". A list such as [failed,
                // completed] therefore matches no branch and just clears loading.
                val completedValidation =
                    if (validationsList.isNotEmpty() && validationsList[0].state == "completed")
                        validationsList[0] else null
                when {
                    // The validation id is passed where checkIxsafenVerificationStatus expects an
                    // applicant id.
                    inProgressValidation != null -> checkIxsafenVerificationStatus(
                        inProgressValidation.id
                    )

                    // A completed entry whose isValid is null does not match this branch and falls
                    // through to the status check below.
                    completedValidation != null && completedValidation.isValid == false -> checkTellaDorEligibility(
                        completedValidation.userId
                    )

                    completedValidation != null -> checkIxsafenVerificationStatus(completedValidation.id)

                    else -> _isLoading.postValue(false)
                }
            } catch (ex: Exception) {
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Clears the token loading flag in finally, so it resets after success and after either error
     * path.
     */
    fun getIxsafenSdkToken(applicationId: String) {
        _isIxsafenTokenLoading.postValue(true)
        currentJob = launch {
            try {
                val ixsafenToken = ixsafenTokenUseCase(applicationId)
                _ixsafenToken.postValue(ixsafenToken)
            } catch (ex: Exception) {
                // The retry-limit exception is kept apart from other failures, so the screen can
                // react to it without showing a generic error.
                when (ex) {
                    is NumberOfRetryAttemptsReachedException -> {
                        _numberOfRetryAttemptsReached.postValue(true)
                    }
                    else -> {
                        _genericError.postValue(getErrorType(ex))
                    }
                }
            } finally {
                _isIxsafenTokenLoading.postValue(false)
            }
        }
    }

    /**
     * A failure of either the start call or the follow-up status request inside the delayed poll
     * is reported as a generic error.
     */
    fun initiateIxsafenStatusCheck(applicantId: String) {
        currentJob = launch {
            try {
                val result = ixsafenStatusCheckUseCase(applicantId)
                if (result) {
                    // Waits IXSAFEN_CHECK_DELAY (5_000 ms, so 5 seconds) before polling the status
                    // once; a false result skips the poll entirely.
                    delay(IXSAFEN_CHECK_DELAY)
                    checkIxsafenVerificationStatus(applicantId)
                }
            } catch (ex: Exception) {
                _genericError.postValue(getErrorType(ex))
            }
        }
    }

    fun checkIxsafenVerificationStatus(applicantId: String) {
        currentJob = launch {
            try {
                val ixsafenValidation = getIxsafenVerificationStatusUseCase(applicantId)
                // States other than "in_progress" and "completed" post nothing and leave every
                // field unchanged.
                when {
                    ixsafenValidation.state == "in_progress" -> {
                        // The in-progress validation is wrapped as a loading Resource, so
                        // observers receive the current data while the check continues.
                        _ixsafenValidation.postValue(Resource.loading(ixsafenValidation))
                    }
                    ixsafenValidation.state == "completed" -> {
                        checkTellaDorEligibility(ixsafenValidation.userId)
                    }
                }
            } catch (ex: Exception) {
                // Cancellation is not reported to the user as an error.
                if (ex !is CancellationException) _genericError.postValue(getErrorType(ex))
            }
        }
    }

    /**
     * Sets the in-progress flag to true, calls the repository, and completes the flow only on a
     * true result. Any Throwable is swallowed, so the flag is reset after every normal or failing
     * run.
     */
    fun bypassIxsafen() {
        currentJob = viewModelScope.launch {
            try {
                _isIxsafenBypassingInProgress.value = true
                val ixsafenBypassingResult = ixsafenRepository.bypassIxsafen()
                when (ixsafenBypassingResult) {
                    true -> {
                        completeFlow()
                    }
                    false -> Unit
                }
            } catch (_: Throwable) {
                // Do nothing
            }
            _isIxsafenBypassingInProgress.value = false
        }
    }

    /**
     * The order of the branches matters. Right-to-work is checked before the identity document.
     * For example, missingDocument "identity_document" with invalidDocument "right_to_work_code"
     * navigates to TellaDor. The flow completes only when neither code matched and missingDocument
     * is null or empty, even if invalidDocument holds some other value.
     */
    private fun checkTellaDorEligibility(userId: String) {
        _isTellaDorCheckInProgress.postValue(true)
        currentJob = launch {
            try {
                val result = tellaDorEligibilityUseCase(userId)
                when {
                    (result.missingDocument == RIGHT_TO_WORK_CODE || result.invalidDocument == RIGHT_TO_WORK_CODE) -> {
                        navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.TellaDor)
                    }
                    (result.missingDocument == IDENTITY_DOCUMENT || result.invalidDocument == IDENTITY_DOCUMENT) -> {
                        // When documentFeedback is null, nothing is posted and the screen receives
                        // no failure list.
                        result.documentFeedback?.let { _ixsafenVerificationFailed.postValue(it) }
                    }
                    // Any other non-empty missingDocument value matches no branch and produces no
                    // result.
                    result.missingDocument.isNullOrEmpty() -> completeFlow()
                }
            } catch (ex: Exception) {
                // isTellaDorCheckInProgress is reset here and again in finally for every outcome.
                _isTellaDorCheckInProgress.postValue(false)
                if (ex !is CancellationException) _genericError.postValue(getErrorType(ex))
            } finally {
                _isTellaDorCheckInProgress.postValue(false)
            }
        }
    }

    /**
     * Sends the onboarding completion event to the flow manager and then logs the
     * "onboarding_finished" analytics event. It is reached from the eligibility check and from a
     * successful bypass.
     */
    private fun completeFlow() {
        flowManager.completeFlow(CompletedFlowEvent.Onboarding)
        analyticsService.logEvent("onboarding_finished")
    }

    /**
     * Maps a failure to the error shown on screen. A network error becomes NO_INTERNET, any
     * retrofit HTTP error becomes GRAPHQL_ERROR, and everything else becomes GENERIC.
     */
    private fun getErrorType(error: Throwable) =
        when (error) {
            is NetworkErrorException -> ErrorType.NO_INTERNET
            is HttpException -> ErrorType.GRAPHQL_ERROR
            else -> ErrorType.GENERIC
        }
}
