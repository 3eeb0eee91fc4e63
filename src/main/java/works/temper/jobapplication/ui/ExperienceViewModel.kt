/*
 * Holds the shared experience list as LiveData, which starts empty. Add, delete and update each
 * build a new list, match items by stableId, and post it, so observers receive it later on the
 * main thread.
 */
package works.temper.jobapplication.ui

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.jobapplication.data.Experience

@ModuleScope
class ExperienceViewModel @Inject constructor() : ScopedViewModel() {
    internal val experiences = MutableLiveData<List<Experience>>(listOf())

    fun addNewExperience(experience: Experience) {
        // A null list leaves state untouched; otherwise the new item is placed at the front of
        // the list.
        val updatedExperienceList = listOf(experience).plus(experiences.value ?: return)
        experiences.postValue(updatedExperienceList)
    }

    fun deleteExperience(experience: Experience) {
        val currentExperienceList = experiences.value ?: return
        // Collects every item sharing the stableId, and then subtracts those items from the
        // current list by equality.
        val newExperienceList = currentExperienceList
            .filter { it.stableId == experience.stableId }
        experiences.postValue(currentExperienceList - newExperienceList)
    }

    fun updateExperience(experience: Experience) {
        val tempList = (experiences.value ?: return).toMutableList()
        // The experience must already be in the list; with no match the index is -1 and the
        // assignment throws.
        val index = tempList.indexOfFirst { it.stableId == experience.stableId }
        tempList[index] = experience
        experiences.postValue(tempList)
    }
}
