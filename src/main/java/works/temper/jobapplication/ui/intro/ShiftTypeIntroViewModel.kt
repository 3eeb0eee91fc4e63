package works.temper.jobapplication.ui.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shift.ui2.BaseErrorState
import com.github.michaelbull.result.getOrThrow
import intro.ErrorStateDone
import intro.ErrorStateFailure
import intro.ErrorStateLoading
import kotlinx.coroutines.launch
import shift.application.ShiftApplicationFlow
import works.temper.jobapplication.base.BaseShiftActionViewModel
import works.temper.jobapplication.data.ShiftRepository
import works.temper.quatavan.core.domain.ShiftApplicationRepository

/**
 * The shift-type intro of an application: going on hides the intro from now on (the freelancer
 * flag on the server), then applies again with the stored application.
 */
class ShiftTypeIntroViewModel(
    private val repository: ShiftRepository,
    shiftRepository: ShiftApplicationRepository,
    notificationsCenter: ShiftApplicationFlow,
) : BaseShiftActionViewModel(shiftRepository, notificationsCenter) {

    val state = MutableLiveData<BaseErrorState>()

    fun proceed() {
        state.value = ErrorStateLoading
        viewModelScope.launch {
            state.value = try {
                repository.updateFlagForIntroShiftType().getOrThrow()
                reapplyForCurrentShift()
                ErrorStateDone
            } catch (exception: Exception) {
                ErrorStateFailure
            }
        }
    }
}
