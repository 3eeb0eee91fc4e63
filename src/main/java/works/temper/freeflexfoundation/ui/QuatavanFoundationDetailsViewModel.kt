package works.temper.freeflexfoundation.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import works.temper.quatavan.core.data.freeflexfoundation.FreeflexerInfo
import works.temper.quatavan.core.domain.FreeflexerInfoDetailsUseCase

/** The worker's name, email and address for the foundation's sign-up, and whether the EULA is accepted. */
class QuatavanFoundationDetailsViewModel(
    private val freeflexerInfoDetailsUseCase: FreeflexerInfoDetailsUseCase,
) : ViewModel() {

    val freeflexerLiveData = MutableLiveData<FreeflexerInfo>()

    /** The message of a failed fetch. */
    val errorResponseLiveData = MutableLiveData<String>()

    var eulaChecked = false

    fun fetchFreeflexerInfo() {
        viewModelScope.launch {
            try {
                freeflexerInfoDetailsUseCase()?.let { freeflexerLiveData.value = it }
            } catch (e: Exception) {
                errorResponseLiveData.value = e.message.orEmpty()
            }
        }
    }
}
