/*
 * Holds the add-VAT-id screen's state and runs its two server-facing actions. submitVatId sends
 * the current vatId to the worker API and folds the outcome into the state: loading is cleared,
 * and a notification type is chosen from the failure, if any. Only a success emits a close event
 * through the navigator. openVatIdFaq reads the region settings and emits an open-page event only
 * when they carry a FAQ link.
 */
package works.temper.vat.addVatId

import actions.CloseScreenEvent
import actions.Navigator
import actions.OpenExternalPageEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.worker.api.WorkerApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vat.AddVatIdRequest
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.network.ResponseExceptionHandler

/**
 * The add-VAT-id screen: [AddVatIdActionHandler] edits [mutableState]; a submitted id goes to the
 * worker's profile and closes the screen, a refused one (422, through the app client's error interceptor) or a failed call shows a notification.
 */
class AddVatIdViewModel(
    private val workerApi: WorkerApi,
    private val regionSettingsProvider: RegionSettingsProvider,
    isModal: Boolean,
) : ViewModel() {

    /**
     * CANNOT_VERIFY_VAT_ID is chosen for an HTTP 422 wrapped in ResponseExceptionHandler; every
     * other failure maps to GENERIC_ERROR.
     */
    enum class NotificationType { GENERIC_ERROR, CANNOT_VERIFY_VAT_ID }

    val navigator = Navigator()

    /**
     * Starts with an empty, invalid id, nothing loading and no notification; the screen edits it
     * through this internal flow.
     */
    internal val mutableState = MutableStateFlow(
        State(isModal = isModal, vatId = "", isVatIdValid = false, showVatIdErrorMessage = false, isLoading = false, notificationType = null)
    )
    val state: StateFlow<State> = mutableState

    fun submitVatId() {
        viewModelScope.launch {
            // runCatching captures the call's exception as a failed result, so it can be mapped to
            // a notification below instead of ending the coroutine.
            val result = runCatching { workerApi.addVatId(AddVatIdRequest(state.value.vatId)) }
            // Example: a 422 response gives CANNOT_VERIFY_VAT_ID, any other exception
            // GENERIC_ERROR, and a success null, which also clears an earlier notification.
            mutableState.update {
                it.copy(
                    isLoading = false,
                    notificationType = result.exceptionOrNull()?.let { error ->
                        if (error is ResponseExceptionHandler && error.response.code == 422) NotificationType.CANNOT_VERIFY_VAT_ID else NotificationType.GENERIC_ERROR
                    },
                )
            }
            // The close event carries the screen's isModal flag along to whoever handles it.
            if (result.isSuccess) navigator.navigate(CloseScreenEvent(state.value.isModal))
        }
    }

    fun openVatIdFaq() {
        viewModelScope.launch {
            // Nothing is emitted when the region's settings have no VAT FAQ link.
            regionSettingsProvider.getRegionSettings().externalResources.temperFaqVatId?.let {
                navigator.navigate(OpenExternalPageEvent(it))
            }
        }
    }
}
