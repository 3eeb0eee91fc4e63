/*
 * Submits an SSN through BSNRepository on the view-model scope and reports the outcome through two
 * LiveData streams. On success it posts loading true, then loading false, then the result. On
 * failure it posts loading false to the result stream and a mapped ErrorType to the error stream.
 * Advancing the surrounding flow is handed to the injected FlowManager, separately from the
 * update.
 */
package works.temper.jobapplication.ui.bsn

import android.accounts.NetworkErrorException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.jobapplication.data.BSNRepository

class BSNViewModel @Inject constructor(
    private val ssnRepository: BSNRepository,
    private val flowManager: FlowManager
) :
    ScopedViewModel() {

    //Post results to views
    private val _ssnNumberUpdated = MutableLiveData<Resource<Boolean>>()
    val ssnNumberUpdated: LiveData<Resource<Boolean>>
        get() = _ssnNumberUpdated

    // Post errors to views
    private val _genericError = MutableLiveData<ErrorType>()
    val genericError: MutableLiveData<ErrorType>
        get() = _genericError

    fun updateSSN(ssnNumber: String) {
        viewModelScope.launch {
            // postValue can merge values posted before the main thread runs, so observers may miss
            // the intermediate loading states.
            _ssnNumberUpdated.postValue(Resource.loading(true))
            try {
                val booleanValue = ssnRepository.updateBSNNumber(ssnNumber)
                _ssnNumberUpdated.postValue(Resource.loading(false))
                // A null repository result is reported as success(false).
                _ssnNumberUpdated.postValue(Resource.success(booleanValue ?: false))
            } catch (e: Exception) {
                _ssnNumberUpdated.postValue(Resource.loading(false))
                _genericError.postValue(e.getErrorType())
            }
        }
    }

    /**
     * For example, a ResponseExceptionHandler carrying a 422 code becomes UNSUPPORTED, any other
     * code becomes GENERIC, and NetworkErrorException becomes NO_INTERNET.
     */
    private fun Exception.getErrorType(): ErrorType = when {
        this is NetworkErrorException -> ErrorType.NO_INTERNET
        this is ResponseExceptionHandler -> when (this.response.code) {
            422 -> ErrorType.UNSUPPORTED
            else -> ErrorType.GENERIC
        }
        else -> ErrorType.GENERIC
    }

    fun nextApplicationState() {
        viewModelScope.launch {
            flowManager.next()
        }
    }
}
