/*
 * Collects a home address from five text fields, tracks whether the required ones are filled, and
 * submits the address through the use case. inputChecker reruns its check whenever any of its four
 * sources changes. updateAddress sets loading on, sends the address in viewModelScope and then
 * clears loading. A failure is mapped to an ErrorType on errorState; a success advances the flow
 * and publishes the returned address on addressUpdateState.
 */
package works.temper.userscreens.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.core.apollo.PostUpdateEmployeeHomeAddressMutation
import works.temper.core.apollo.type.AddressEmployeeHomeAddressInput
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.userscreens.domain.PostAddressUseCase

class AddressInputViewModel @Inject constructor(
    private val updateAddressUseCase: PostAddressUseCase,
    private val flowManager: FlowManager
) : ScopedViewModel() {

    /**
     * These start as empty strings, so the check and the Optional wrapping see text rather than
     * null until a field is edited.
     */
    val addressLine1 = MutableLiveData("")
    val addressLine2 = MutableLiveData("")
    val addressLine3 = MutableLiveData("")
    val postCode = MutableLiveData("")
    val city = MutableLiveData("")

    // This is to check if all mandatory inputs have content
    val inputChecker = MediatorLiveData<Boolean>()

    private val _errorState = MutableLiveData<ErrorType>()
    val errorState: LiveData<ErrorType> = _errorState

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private val _addressUpdateState = MutableLiveData<PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress>()
    val addressUpdateState: LiveData<PostUpdateEmployeeHomeAddressMutation.UpdateEmployeeHomeAddress> = _addressUpdateState

    init {
        inputChecker.addSource(addressLine1) { checkAllMandatoryFieldsFilled() }
        inputChecker.addSource(addressLine2) { checkAllMandatoryFieldsFilled() }
        inputChecker.addSource(postCode) { checkAllMandatoryFieldsFilled() }
        inputChecker.addSource(city) { checkAllMandatoryFieldsFilled() }
    }

    /**
     * Null counts as empty, and each of the three fields must be non-empty: "1 High St", "" and
     * "Leeds" gives false.
     */
    private fun checkAllMandatoryFieldsFilled() {
        val addressText = addressLine1.value ?: ""
        val postCodeText = postCode.value ?: ""
        val cityText = city.value ?: ""
        inputChecker.value = addressText.isNotEmpty() && postCodeText.isNotEmpty() && cityText.isNotEmpty()
    }

    fun updateAddress() {
        _loadingState.postValue(true)
        viewModelScope.launch {
            // Each current field value is wrapped as optional, including blank ones, so
            // nothing is filtered out here.
            val zipCode = Optional.presentIfNotNull(postCode.value)
            // The right side still reads the class property, because a local is not in scope in
            // its own initializer; the locals shadow the fields only from here on.
            val addressLine1 = Optional.presentIfNotNull(addressLine1.value)
            val addressLine2 = Optional.presentIfNotNull(addressLine2.value)
            val addressLine3 = Optional.presentIfNotNull(addressLine3.value)
            val city = Optional.presentIfNotNull(city.value)

            val addressInput = AddressEmployeeHomeAddressInput(
                zip_code = zipCode,
                line1 = addressLine1,
                line2 = addressLine2,
                line3 = addressLine3,
                city = city
            )

            // This suspends until the use case returns, and loading is cleared on both success and
            // failure.
            val response = updateAddressUseCase.updateUkAddress(addressInput)
            _loadingState.postValue(false)
            if(response !is Ok) {
                handleErrorState(response.getError() as Throwable)
                return@launch
            }

            // The flow is told to advance before addressUpdateState emits, so its observers run
            // after navigation was requested.
            flowManager.next()
            _addressUpdateState.value = response.value.updateEmployeeHomeAddress
        }
    }

    /**
     * NoSuchElementException maps to GRAPHQL_ERROR, ApolloNetworkException to NO_INTERNET, and
     * anything else to GENERIC; the value is set inside viewModelScope, which runs on the main
     * dispatcher.
     */
    private fun handleErrorState(exception: Throwable) {
        viewModelScope.launch {
            when (exception) {
                is NoSuchElementException -> _errorState.value = ErrorType.GRAPHQL_ERROR
                is ApolloNetworkException -> _errorState.value = ErrorType.NO_INTERNET
                else -> _errorState.value = ErrorType.GENERIC
            }
        }
    }
}
