/*
 * Turns the server's work-experience entities into WorkExperience values. It resolves each
 * entity's section and role ids against the job sections of the shared experienceViewModel, then
 * frames the results as list rows between a header and an add row. The two inputs arrive
 * independently, so a MediatorLiveData rebuilds whenever either changes and waits until both are
 * present. Loads start at construction, when the editor sets the shared isUpdated flag, and on
 * every profile update signal. Errors from loading, from the shared view model and from the
 * no-experience declaration all meet in errorState.
 */
package works.temper.profile.ui.workExperience.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.profile.R
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.domain.GetUserWorkExperiencesUseCase
import works.temper.profile.ui.workExperience.AddExperienceActionableUIModel
import works.temper.profile.ui.workExperience.ExperienceItemUIModel
import works.temper.profile.ui.workExperience.ExperienceOverviewLoadingUIModel
import works.temper.profile.ui.workExperience.ExperienceUIModel
import works.temper.profile.ui.workExperience.ExperienceViewModel
import works.temper.profile.ui.workExperience.HeaderUIModel
import works.temper.quatavan.core.data.workexperience.WorkExperienceEntity
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.util.SingleLiveEvent
import app.worker.api.WorkerApi
import kotlinx.coroutines.flow.MutableStateFlow
import works.temper.temperAndroid.TemperApplication

/**
 * The worker's work experiences, named after the job sections of [experienceViewModel]; reloads
 * when the profile reports an update (an experience added, changed or deleted). A worker without
 * any can declare having none ([workerApi], the app's, as the language screens take it).
 */
internal class ExperienceOverviewViewModel @JvmOverloads @Inject constructor(
    private val experienceViewModel: ExperienceViewModel,
    private val getUserWorkExperiencesUseCase: GetUserWorkExperiencesUseCase,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener,
    private val workerApi: WorkerApi = TemperApplication.instance.workerApi,
) : ViewModel() {

    /**
     * The raw server list, null until the first load succeeds.
     */
    private val entities = MutableLiveData<List<WorkExperienceEntity>>()

    /** The experiences as the editor takes them, in list order. */
    val experiences = MediatorLiveData<List<WorkExperience>>()

    /**
     * Starts with the header and a loading row, which are replaced only when the first mapped list
     * arrives.
     */
    val items = MediatorLiveData<List<ExperienceUIModel>>(listOf(header, ExperienceOverviewLoadingUIModel))
    /**
     * Forwards every error of the shared experienceViewModel; errors from refresh and from the
     * declaration are set on it directly.
     */
    val errorState = MediatorLiveData<Exception>().apply { addSource(experienceViewModel.errorState) { value = it } }
    val navigation = SingleLiveEvent<ExperienceOverviewDirections>()

    /** The error last shown, so that a recreated view does not show it again. */
    var shownError: Exception? = null

    /** True while "no work experience" is being declared (`ExperienceOverviewSkipListener` sets it). */
    @JvmField
    val skipState = MutableStateFlow(false)

    /** The editor marks the shared [ExperienceViewModel] updated after a save or delete. */
    private val updateObserver = androidx.lifecycle.Observer<Boolean> { if (it) refresh() }

    init {
        // Both sources call the same update. map returns early while either input is null, so no
        // list is built from half the data.
        val update = { map(entities.value, experienceViewModel.jobSections.value) }
        experiences.addSource(entities) { update() }
        experiences.addSource(experienceViewModel.jobSections) { update() }
        // Rows are the header, then one per experience in list order, then the add row. An
        // experience's index is therefore its row position minus one.
        items.addSource(experiences) { list ->
            items.value = listOf(header) + list.map { it.toUIModel() } + AddExperienceActionableUIModel
        }
        refresh()
        // observeForever delivers an already set value at once, so a flag that is already true
        // also starts a load here. It has no lifecycle owner, so onCleared removes it.
        experienceViewModel.isUpdated.observeForever(updateObserver)
        // A save in the editor both sets isUpdated and posts this signal, so it can start two
        // loads; each one only replaces entities.
        viewModelScope.launch { completeProfileUpdatesListener.profileUpdatesSignal.collect { refresh() } }
    }

    override fun onCleared() {
        experienceViewModel.isUpdated.removeObserver(updateObserver)
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                // On failure entities keep the previous list, so the rows shown stay as they were.
                entities.value = getUserWorkExperiencesUseCase.getUserWorkExperienceList()
            } catch (e: Exception) {
                errorState.value = e
            }
        }
    }

    fun onAddExperience() = navigation.setValue(ExperienceOverviewDirections.AddExperience)

    fun onExperienceClicked(index: Int) {
        // An index outside the list is ignored, so no navigation happens.
        experiences.value?.getOrNull(index)?.let { navigation.value = ExperienceOverviewDirections.EditExperience(it) }
    }

    fun onDone() = navigation.setValue(ExperienceOverviewDirections.Completed)

    /** Declares that the worker has no work experience; once the server keeps it, the profile updates and the overview closes. */
    fun skipAddingWorkingExperience() {
        // The skip listener sets skipState to true; finally resets it after success and failure
        // alike.
        viewModelScope.launch {
            try {
                val response = workerApi.declareNoWorkExperience()
                // A non-successful HTTP response is thrown as HttpException, so it reaches
                // errorState like a network failure.
                if (!response.isSuccessful) throw retrofit2.HttpException(response)
                completeProfileUpdatesListener.profileWasUpdated()
                navigation.value = ExperienceOverviewDirections.Completed
            } catch (e: Exception) {
                errorState.value = e
            } finally {
                skipState.value = false
            }
        }
    }

    /**
     * A section matches when its string id equals telbeToId as text. Roles keep the section's
     * order and are limited to its roles, so an unknown section gives a null category and no
     * roles. For example, job categories 3 and 7 against section roles 7, 3, 9 give roles 7, 3. A
     * missing to makes the experience current.
     */
    private fun map(entities: List<WorkExperienceEntity>?, sections: List<WorkExperience.Category>?) {
        if (entities == null || sections == null) return
        experiences.value = entities.map { entity ->
            val category = sections.firstOrNull { it.id == entity.telbeToId.toString() }
            val ids = entity.jobCategories.orEmpty().map { it.id.toString() }
            WorkExperience(
                id = entity.workExperienceId?.toString(),
                category = category,
                roles = category?.roles.orEmpty().filter { it.id in ids },
                company = entity.companyName,
                location = entity.location,
                from = entity.from,
                until = entity.to,
                isCurrent = entity.to == null,
            )
        }
    }

    private fun WorkExperience.toUIModel() = ExperienceItemUIModel(
        categories = category?.name.orEmpty(),
        company = company,
        roles = roles.joinToString { it.name },
        from = from?.let(::format).orEmpty(),
        to = until?.let(::format).orEmpty(),
        isPresent = isCurrent,
    )

    /**
     * Abbreviated month and year in the device locale; the day is dropped.
     */
    private fun format(date: LocalDateTime) = date.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault()))

    private companion object {
        // One header shared by the initial items and every rebuilt list.
        val header = HeaderUIModel(R.string.feature_profile_experience_title, R.string.feature_profile_experience_description)
    }
}
