package works.temper.jobapplication.ui.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.agreement.AgreementEvent
import app.agreement.State
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shift.application.ShiftApplicationFlow
import work.temper.navigation.params.AgreementParams
import works.temper.jobapplication.base.BaseShiftActionViewModel
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.domain.ShiftApplicationRepository
import works.temper.quatavan.core.flownavigation.FlowManager

/**
 * An application step's way on: once the step is done the application is submitted again through
 * [FlowManager]; [isNextStepAvailable] tells the step when that went through. The block-reason
 * screen ([AgreementFragment]) shows its reason's texts from [stateHolder] in the region's country;
 * its more-info button's [events] are the screen's to follow, [dismiss] closes it.
 */
class AgreementViewModel(
    private val flowManager: FlowManager,
    private val regionSettingsProvider: RegionSettingsProvider,
    shiftRepository: ShiftApplicationRepository,
    notificationsCenter: ShiftApplicationFlow,
) : BaseShiftActionViewModel(shiftRepository, notificationsCenter) {

    private val nextStep = MutableLiveData<Boolean>()

    /** The screen's state; its agreement type stays null until [init]. */
    class StateHolder(@JvmField val state: MutableStateFlow<State>)

    @JvmField
    val stateHolder = StateHolder(MutableStateFlow(State(null, SupportedCountry.NETHERLANDS)))

    @JvmField
    val events = MutableSharedFlow<AgreementEvent>(extraBufferCapacity = 1)

    /** The address the maximum-hours reason's more-info button opens; no step in the tree gives one. */
    @JvmField
    var clientIdentifier: String? = null

    fun isNextStepAvailable(): LiveData<Boolean> = nextStep

    fun callNextApplicationState() {
        viewModelScope.launch {
            flowManager.next().onSuccess { nextStep.value = true }
        }
    }

    fun init(agreementType: AgreementParams.AgreementType) {
        viewModelScope.launch {
            stateHolder.state.value = State(agreementType, regionSettingsProvider.getSelectedCountry())
        }
    }

    fun dismiss() = dismissNavigation()
}
