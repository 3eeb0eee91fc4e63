package works.temper.jobapplication.ui.siret

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.flownavigation.FlowManager

/**
 * The company number step of an application (FR): the number is saved to the worker's profile, then
 * the application goes on to its next step.
 */
class SiretViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val flowManager: FlowManager,
) : ViewModel() {

    private val inFlight = MutableStateFlow(false)

    /** Whether the number is being saved. */
    val state: StateFlow<Boolean> = inFlight

    private val errorChannel = Channel<String?>(Channel.CONFLATED)

    /** The server's reason when the number is refused; null clears it. */
    val errors: Flow<String?> = errorChannel.receiveAsFlow()

    fun submit(siret: String) {
        viewModelScope.launch {
            inFlight.value = true
            errorChannel.trySend(null)
            try {
                profileRepository.updateCompanyIdentificationNumber(siret)
                flowManager.next()
            } catch (e: Exception) {
                errorChannel.trySend(e.message)
            }
            inFlight.value = false
        }
    }
}
