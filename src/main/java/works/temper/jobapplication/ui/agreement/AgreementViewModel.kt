package works.temper.jobapplication.ui.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.launch
import works.temper.quatavan.core.flownavigation.FlowManager

/**
 * An application step's way on: once the step is done the application is submitted again through
 * [FlowManager]; [isNextStepAvailable] tells the step when that went through.
 */
class AgreementViewModel(private val flowManager: FlowManager) : ViewModel() {

    private val nextStep = MutableLiveData<Boolean>()

    fun isNextStepAvailable(): LiveData<Boolean> = nextStep

    fun callNextApplicationState() {
        viewModelScope.launch {
            flowManager.next().onSuccess { nextStep.value = true }
        }
    }
}
