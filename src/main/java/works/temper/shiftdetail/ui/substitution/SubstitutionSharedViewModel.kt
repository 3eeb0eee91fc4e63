/*
 * Holds the state of the substitution flow, shared by several screens. It reads the required
 * params from the SavedStateHandle and seeds a state flow with the match id, the sharable link and
 * a loading flag. It then fetches substitution applicants at construction. A successful fetch
 * stores the applicants and sends an analytics event, and a failure stores a wrapped error; in
 * both cases loading is turned off.
 */
package works.temper.shiftdetail.ui.substitution

import tracking.DataComponent
import com.caltatro.works.substitution.data.SubstitutionRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import substitution2.SubstitutionData
import work.temper.navigation.params.ShiftSubstitutionPrams
import android.os.Parcelable
import java.io.Serializable

/**
 * Shared ViewModel for managing substitution flow state across multiple screens.
 */
class SubstitutionSharedViewModel(
    private val repository: SubstitutionRepository,
    private val dataComponent: DataComponent,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    
    /**
     * Assigned once, in the first init block below.
     */
    private val params: ShiftSubstitutionPrams
    
    /**
     * Initializers run in declaration order: params must be set here before _state reads
     * params.matchId. The second init must stay after _state, or the load would touch an
     * uninitialized field.
     */
    init {
        // Reads the required "params" navigation argument
        if (!savedStateHandle.contains("params")) {
            // A missing key makes construction fail rather than leaving params unset.
            throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
        }
        // This test depends only on the type, so its result is fixed for the params class.
        if (!Parcelable::class.java.isAssignableFrom(ShiftSubstitutionPrams::class.java) &&
            !Serializable::class.java.isAssignableFrom(ShiftSubstitutionPrams::class.java)
        ) {
            throw UnsupportedOperationException(
                ShiftSubstitutionPrams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null also fails construction.
        params = savedStateHandle.get<ShiftSubstitutionPrams>("params")
            ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
    }
    
    /**
     * Loading starts as true, so observers see a loading state before the first fetch finishes.
     */
    private val _state = MutableStateFlow(
        SubstitutionData(
            isLoading = true,
            originalMatchId = params.matchId,
            applicants = emptyList(),
            sharableShiftLink = params.sharableShiftLink,
            error = null
        )
    )
    
    /**
     * A read-only view; only this class changes _state.
     */
    val state: StateFlow<SubstitutionData> = _state.asStateFlow()
    
    init {
        loadSubstitutionApplications(params.matchId)
    }
    
    /**
     * Loads substitution applications for the given match ID
     */
    fun loadSubstitutionApplications(matchId: String) {
        viewModelScope.launch {
            // Marks loading before each fetch and keeps the other fields, so a reload keeps the
            // current applicants visible.
            _state.value = _state.value.copy(isLoading = true)
            
            try {
                // Any exception thrown by the repository goes to the catch block below.
                val applications = repository.getSubstitutionApplications(matchId)
                _state.update { currentState ->
                    currentState.copy(
                        applicants = applications,
                        isLoading = false
                    )
                }
                // Runs after the state update. For example, 3 applications are sent as the value
                // 3. If tracking throws, the catch block still records an error even though the
                // applicants are already stored.
                dataComponent.analytics.trackEvent(
                    "ff_substitutes_list_page_view",
                    mapOf(
                        "number_of_substitute_applicants_selected" to applications.size,
                    )
                )
            } catch (exception: Throwable) {
                // The caught exception becomes the cause of a new Error, and loading is turned
                // off.
                _state.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        error = Error(exception)
                    )
                }
            }
        }
    }
    
}
