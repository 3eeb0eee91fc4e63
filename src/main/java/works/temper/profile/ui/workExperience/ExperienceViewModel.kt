/*
 * Holds the job sections for the work-experience screen in LiveData and loads them once, when the
 * ViewModel is created. The load runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. The result lands in jobSections, and any exception goes to errorState instead.
 */
package works.temper.profile.ui.workExperience

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.quatavan.core.util.SingleLiveEvent
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.domain.GetJobSectionsUseCase

@ModuleScope
internal class ExperienceViewModel @Inject constructor(
    private val getJobSectionsUseCase: GetJobSectionsUseCase
) : ViewModel() {

    internal val errorState = MutableLiveData<Exception>()
    internal val jobSections = MutableLiveData<List<WorkExperience.Category>>()
    internal val isUpdated = SingleLiveEvent<Boolean>()

    /**
     * Starting the load here means no caller has to trigger the first fetch.
     */
    init {
        getJobSections()
    }

    private fun getJobSections() {
        viewModelScope.launch {
            try {
                jobSections.postValue(getJobSectionsUseCase.invoke())
            } catch (e: Exception) {
                errorState.postValue(e)
            }
        }
    }
}
