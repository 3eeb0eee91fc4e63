/*
 * Keeps the right-to-work state in private MutableLiveData behind read-only LiveData.
 * getTellaDorDocuments toggles isLoading around a documents fetch. onCodeChanged feeds isCodeValid
 * as the worker types. submitTellaDorCode checks the code again, moves submitState from loading to
 * success or error, and sends transport failures to errorType.
 */
package works.temper.userscreens.ui.tellaDor

import android.accounts.NetworkErrorException
import androidx.lifecycle.LiveData
import java.io.IOException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.domain.preferences.BasePreferenceRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.quatavan.core.util.RegexHelper
import works.temper.userscreens.domain.GetTellaDorDocumentsForUserUseCase
import works.temper.userscreens.domain.SubmitTellaDorCodeUseCase

/**
 * The right-to-work screens' state: whether the worker already has a document on file (the
 * required screen then moves on), the share code's form, and its submission.
 */
class TellaDorViewModel(
    private val submitTellaDorCodeUseCase: SubmitTellaDorCodeUseCase,
    private val getTellaDorDocumentsForUserUseCase: GetTellaDorDocumentsForUserUseCase,
    private val analyticsService: AnalyticsService,
    private val guestPreferences: GuestUserPreferencesRepository,
    private val preferences: BasePreferenceRepository,
    private val flowManager: FlowManager,
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Only ever set to true here: an empty list, no counting document or a failed fetch leaves it
     * unset, so observers get no value.
     */
    private val _hasTellaDorDocument = MutableLiveData<Boolean>()
    val hasTellaDorDocument: LiveData<Boolean> = _hasTellaDorDocument

    private val _isCodeValid = MutableLiveData<Boolean>()
    val isCodeValid: LiveData<Boolean> = _isCodeValid

    private val _submitState = MutableLiveData<Resource<Boolean>>()
    val submitState: LiveData<Resource<Boolean>> = _submitState

    private val _errorType = MutableLiveData<ErrorType>()
    val errorType: LiveData<ErrorType> = _errorType

    /** Moves on past the required screen when the worker has already sent a document. */
    fun getTellaDorDocuments() {
        _isLoading.value = true
        viewModelScope.launch {
            // runCatching takes any exception, so a failed fetch is silent and only isLoading
            // changes. A document counts unless valid is false: for [valid=false, valid=null], any
            // finds the null one and sets true.
            runCatching { getTellaDorDocumentsForUserUseCase() }
                .onSuccess { documents -> if (documents.any { it.valid != false }) _hasTellaDorDocument.value = true }
            _isLoading.value = false
        }
    }

    fun onCodeChanged(code: String) {
        _isCodeValid.value = RegexHelper.isTellaDorCodeValid(code)
    }

    fun submitTellaDorCode(code: String) {
        // Checked again at submit time, so an invalid code never reaches the use case; instead the
        // code is marked invalid and a GENERIC error is posted.
        if (!RegexHelper.isTellaDorCodeValid(code)) {
            _isCodeValid.value = false
            _errorType.value = ErrorType.GENERIC
            return
        }
        _submitState.value = Resource.loading(true)
        viewModelScope.launch {
            try {
                val response = submitTellaDorCodeUseCase(code)
                if (response.isSuccessful) {
                    analyticsService.logEvent("right_to_work_code_submitted")
                    _submitState.value = Resource.success(true)
                } else {
                    // A response that is not successful becomes an error state carrying the
                    // response's message; the analytics event is logged only on success.
                    _submitState.value = Resource.error(response.message())
                }
            } catch (e: ResponseExceptionHandler) {
                // The server refused the code: its message is shown at the input.
                _submitState.value = Resource.error(e.message)
            } catch (e: Exception) {
                // Any other failure clears the loading state and reports by type: an IOException
                // or NetworkErrorException as NO_INTERNET, anything else as GENERIC.
                _submitState.value = Resource.loading(false)
                _errorType.value = if (e is IOException || e is NetworkErrorException) ErrorType.NO_INTERNET else ErrorType.GENERIC
            }
        }
    }
}
