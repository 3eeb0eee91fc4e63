/*
 * Backs an address autocomplete screen: search terms go to an autocomplete use case, and the
 * results and loading state are published through LiveData. Picking a result with
 * updateSelectedAddressResult changes the country argument that later searches send. updateAddress
 * posts the chosen result's context under the POSTCODE_NL provider name, then moves the flow
 * forward on success. Every failure goes through handleErrorState, which maps the exception to an
 * ErrorType for the screen.
 */
package works.temper.userscreens.ui.address.autocomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import works.temper.core.apollo.PostUpdateAddressMutation
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.address.AddressAutoComplete
import works.temper.quatavan.core.data.address.AddressProvider
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.userscreens.domain.GetAddressAutoCompleteUseCase
import works.temper.userscreens.domain.GetAddressDetailsUseCase
import works.temper.userscreens.domain.PostAddressUseCase
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressAutoCompleteViewModel @Inject constructor(
    private val flowManager: FlowManager,
    private val getAddressAutoCompleteUseCase: GetAddressAutoCompleteUseCase,
    private val getAddressDetailsUseCase: GetAddressDetailsUseCase,
    private val updateAddressUseCase: PostAddressUseCase,
    private val regionSettingsProvider: RegionSettingsProvider,
) : ScopedViewModel() {

    private val _addressLockupResults = MutableLiveData<List<AddressAutoComplete>>()
    val addressLockupResults: LiveData<List<AddressAutoComplete>> = _addressLockupResults

    private val _searchResultsLoading = MutableLiveData<Boolean>()
    val searchResultsLoading: LiveData<Boolean> = _searchResultsLoading

    private val _addressDetailsLoading = MutableLiveData<Boolean>()
    val addressDetailsLoading: LiveData<Boolean> = _addressDetailsLoading

    private val _addressUpdateState =
        MutableLiveData<PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider>()
    val addressUpdateState: LiveData<PostUpdateAddressMutation.UpdateHomeAddressByAddressProvider> =
        _addressUpdateState

    internal val _errorState = MutableLiveData<ErrorType>()
    val errorState: LiveData<ErrorType> = _errorState

    private val _invalidAddress = MutableLiveData<Boolean>()
    val invalidAddress: LiveData<Boolean> = _invalidAddress
    /**
     * Holds the latest search coroutine so that a new term cancels the previous one, and only the
     * newest search writes results.
     */
    private var onGoingSearchJob: Job? = null

    /**
     * Created once per view model, so every autocomplete call made from this instance shares one
     * session id.
     */
    private val searchSessionId = UUID.randomUUID()

    var selectedAddressResult: AddressAutoComplete? = null

    fun searchAddress(searchTerm: String) {
        // Set before cancelling the old job, whose cancellation is swallowed below, so the flag
        // stays true until the newest search clears it.
        _searchResultsLoading.postValue(true)
        onGoingSearchJob?.cancel()
        onGoingSearchJob = viewModelScope.launch {
            try {
                val regionCountry = regionSettingsProvider
                    .getSelectedRegionSettings()
                    .countryCodeIsoAlpha3
                // Once a result has been selected, its context replaces the region's alpha-3
                // country code as the second argument to the use case.
                val selectedCountry = selectedAddressResult?.context ?: regionCountry

                val addressLockupResults =
                    getAddressAutoCompleteUseCase.invoke(
                        searchSessionId.toString(),
                        selectedCountry,
                        searchTerm
                    )
                _searchResultsLoading.value = false
                _addressLockupResults.value = addressLockupResults
            } catch (exception: Exception) {
                // A cancelled older search leaves both the loading flag and the results untouched,
                // because the newer job will set them.
                if (exception is CancellationException) { // IGNORE CANCELLATION ERROR
                } else {
                    _searchResultsLoading.value = false
                    handleErrorState(exception)
                }
            }
        }
    }

    fun updateAddress(autoComplete: AddressAutoComplete) {
        _addressDetailsLoading.postValue(true)
        viewModelScope.launch {
            val addressUpdateResult = updateAddressUseCase
                .invoke(
                    AddressProvider.POSTCODE_NL.providerName,
                    autoComplete.context
                )
            _addressDetailsLoading.value = false
            // Success is checked against kotlin-result's Ok. Any other outcome has its error
            // mapped, and neither the flow nor the update state changes.
            if (addressUpdateResult !is Ok) {
                handleErrorState(addressUpdateResult.getError() as Exception)
            } else {
                // The flow advances before the update state is published.
                flowManager.next()
                _addressUpdateState.value =
                    addressUpdateResult.value.updateHomeAddressByAddressProvider
            }
        }
    }

    /**
     * NoSuchElementException maps to GRAPHQL_ERROR, ApolloNetworkException maps to NO_INTERNET,
     * and any other exception maps to GENERIC. The value is set inside viewModelScope, which runs
     * on the main dispatcher, so setValue can be used instead of postValue.
     */
    private fun handleErrorState(exception: Exception) {
        viewModelScope.launch {
            when (exception) {
                is NoSuchElementException -> {
                    _errorState.value = ErrorType.GRAPHQL_ERROR
                }
                is ApolloNetworkException -> {
                    _errorState.value = ErrorType.NO_INTERNET
                }
                else -> {
                    _errorState.value = ErrorType.GENERIC
                }
            }
        }
    }

    /**
     * Only stores the choice and starts no search. The stored context takes effect on the next
     * searchAddress call.
     */
    fun updateSelectedAddressResult(addressAutoComplete: AddressAutoComplete) {
         selectedAddressResult = addressAutoComplete
    }

}
