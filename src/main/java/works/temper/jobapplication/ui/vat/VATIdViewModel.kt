/*
 * addVATId posts Loading and then exactly one outcome to a private LiveData that is exposed
 * read-only. On success the outcome carries the server's answer type name; on failure it carries
 * an ErrorType. getImFreeFlexerUrl separately builds the region's localized page for working
 * without a VAT id.
 */
package works.temper.jobapplication.ui.vat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.launch
import results.Failure
import results.Success
import works.temper.core.apollo.PostVATIdMutation
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.apollo.ApolloExecutor

/**
 * The VAT step of an application: submits the worker's VAT id (postVATId) and reports the server's
 * answer by its type name (Freelancer, VatVerificationFailed, VatVerificationServiceNotAvailable).
 */
class VATIdViewModel(
    private val apolloClient: ApolloClient,
    private val regionSettingsProvider: RegionSettingsProvider,
) : ViewModel() {

    /**
     * Loaded keeps the answer's type name as a string, so screens branch on that name rather than
     * on a typed result.
     */
    sealed class VATIdState {
        object Loading : VATIdState()
        data class Loaded(val status: String) : VATIdState()
        data class Failed(val error: ErrorType) : VATIdState()
    }

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val state = MutableLiveData<VATIdState>()
    val vatVerificationState: LiveData<VATIdState> get() = state

    fun addVATId(vatId: String) {
        viewModelScope.launch {
            // Loading is posted before the mutation runs, so the screen shows progress until the
            // result replaces it.
            state.value = VATIdState.Loading
            // The id is trimmed before sending, so " NL123 " goes out as "NL123". A network
            // exception maps to NO_INTERNET and any other failure maps to GENERIC.
            state.value = when (val result = ApolloExecutor.execute(apolloClient.mutation(PostVATIdMutation(vatId.trim())))) {
                is Success -> VATIdState.Loaded(result.value.submitVatID.__typename)
                is Failure -> VATIdState.Failed(if (result.exception is ApolloNetworkException) ErrorType.NO_INTERNET else ErrorType.GENERIC)
            }
        }
    }

    /** The region's page on working without a VAT id. */
    suspend fun getImFreeFlexerUrl(): String =
        regionSettingsProvider.getRegionSettings().run { localizeUrl(externalResources.workWithoutVatIdUrl.orEmpty()) }
}
