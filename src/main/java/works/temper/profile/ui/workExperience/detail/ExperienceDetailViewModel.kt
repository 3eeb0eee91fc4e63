/*
 * Holds the work experience being edited. Every change replaces it with a copy, then re-derives
 * Complete or Incomplete and posts that to state. Section and role choices arrive through the
 * shared selectionViewModel, which this class observes for its whole life and tells apart by
 * selectionId. Add, update and delete all run through change. change turns the outcome into an
 * ErrorType in result; on success it also flags the shared experienceViewModel and signals a
 * profile update before the screen sees the result.
 */
package works.temper.profile.ui.workExperience.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import experience.Complete
import experience.ExperienceDetailState
import experience.Incomplete
import experience.Loading
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.domain.AddUserWorkExperienceUseCase
import works.temper.profile.domain.DeleteUserWorkExperienceUseCase
import works.temper.profile.domain.UpdateUserWorkExperienceUseCase
import works.temper.profile.ui.workExperience.ExperienceViewModel
import works.temper.profile.ui.workExperience.row.SelectionViewModel
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.workexperience.WorkExperienceUpdateEntity
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.temperAndroid.TemperApplication

/**
 * Edits one work experience (a new one when it has no id): job section and roles are picked
 * through [selectionViewModel], dates through the date pickers. Saving or deleting marks the shared
 * [experienceViewModel] updated, so the overview reloads, and tells the profile's checklist.
 */
internal class ExperienceDetailViewModel @JvmOverloads @Inject constructor(
    internal val experienceViewModel: ExperienceViewModel,
    internal val selectionViewModel: SelectionViewModel,
    private val addUserWorkExperienceUseCase: AddUserWorkExperienceUseCase,
    private val updateUserWorkExperienceUseCase: UpdateUserWorkExperienceUseCase,
    private val deleteUserWorkExperienceUseCase: DeleteUserWorkExperienceUseCase,
    private val analytics: AnalyticsService,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener = TemperApplication.instance.coreComponent.provideProfileUpdatesListener(),
) : ViewModel() {

    /**
     * Replaced with a copy by every setter here. Assigning it does not post a state, so callers
     * follow it with render(buildState()).
     */
    var workExperience = WorkExperience()

    /**
     * Starts Incomplete with the blank experience, until start supplies the real one.
     */
    val state = MutableLiveData<ExperienceDetailState>(Incomplete(workExperience))

    /** Set once a save or delete went through (NONE), or with the error that stopped it. */
    val result = MutableLiveData<ErrorType>()

    /**
     * Kept in a field so onCleared can remove the very same observer instance.
     */
    private val selectionObserver = Observer<List<String>> { onSelected(it) }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        selectionViewModel.selected.observeForever(selectionObserver)
    }

    override fun onCleared() {
        selectionViewModel.selected.removeObserver(selectionObserver)
    }

    /**
     * A null experience starts a new, blank one. It renders at once so the view gets the matching
     * state.
     */
    fun start(experience: WorkExperience?) {
        workExperience = experience ?: WorkExperience()
        render(buildState())
    }

    fun render(state: ExperienceDetailState) {
        this.state.value = state
    }

    /** The same, as the buttons' [ExperienceDetailClickListener] sets [Loading]. */
    fun setState(state: ExperienceDetailState) = render(state)

    /** Complete once section, roles, company and start are set, and it has an end or is current. */
    fun buildState(): ExperienceDetailState {
        val experience = workExperience
        // Location is not required, and a company of only spaces counts as missing. For example, a
        // section, one role, a company and a start date with no until give Incomplete; switching
        // isCurrent on makes it Complete.
        val complete = experience.category != null && experience.roles.isNotEmpty() &&
            experience.company.isNotBlank() && experience.from != null &&
            (experience.isCurrent || experience.until != null)
        return if (complete) Complete(experience) else Incomplete(experience)
    }

    fun pickCategory() {
        // Does nothing until the job sections have loaded. The current section id, if any, is
        // passed as the single preselected id.
        val sections = experienceViewModel.jobSections.value ?: return
        selectionViewModel.select(CATEGORIES, sections.map { it.id to it.name }, listOfNotNull(workExperience.category?.id), multiSelect = false)
    }

    fun pickRoles() {
        // Roles can only be picked after a section, as they come from that section. The current
        // role ids are preselected.
        val category = workExperience.category ?: return
        selectionViewModel.select(ROLES, category.roles.map { it.id to it.name }, workExperience.roles.map { it.id }, multiSelect = true)
    }

    private fun onSelected(ids: List<String>) {
        // Both pickers share one selection view model, so selectionId tells which one the ids
        // answer. Any other id changes nothing, but the state is still posted.
        when (selectionViewModel.selectionId) {
            // An empty result leaves the section as it is. An id that matches no loaded section
            // sets category to null.
            CATEGORIES -> if (ids.isNotEmpty()) {
                // Roles belong to the section, so a new section clears them.
                val category = experienceViewModel.jobSections.value?.firstOrNull { it.id in ids }
                workExperience = workExperience.copy(category = category, roles = listOf())
            }
            // Roles keep the section's own order, not the order of the ids, and ids outside the
            // section are dropped. For example, section roles a, b, c with ids c, a give a, c.
            ROLES -> workExperience.category?.let { category ->
                workExperience = workExperience.copy(roles = category.roles.filter { it.id in ids })
            }
        }
        render(buildState())
    }

    fun setCompany(company: String) {
        workExperience = workExperience.copy(company = company)
        render(buildState())
    }

    fun setLocation(location: String) {
        workExperience = workExperience.copy(location = location)
        render(buildState())
    }

    fun setStillWorking(isCurrent: Boolean) {
        // Switching on drops until. Switching off keeps whatever until is there, which is null
        // after an earlier switch on.
        workExperience = workExperience.copy(isCurrent = isCurrent, until = if (isCurrent) null else workExperience.until)
        render(buildState())
    }

    /** Adds the experience being edited; its [ExperienceDetailClickListener] shows [Loading] first. */
    fun addCurrentExperience() = change("work_experience_added") {
        addUserWorkExperienceUseCase.addUserWorkExperience(entity())
    }

    fun updateCurrentExperience() = change("work_experience_updated") {
        // Update and delete need an id. For an experience without one, the !! throws inside change
        // and reaches result as GENERIC.
        updateUserWorkExperienceUseCase.updateUserWorkExperience(workExperience.id!!, entity())
    }

    fun deleteCurrentExperience() = change("work_experience_deleted") {
        deleteUserWorkExperienceUseCase.deleteUserWorkExperience(workExperience.id!!)
    }

    /** What the server keeps of a complete experience. */
    private fun entity(): WorkExperienceUpdateEntity {
        val experience = workExperience
        // from and category are forced, and role and section ids are parsed as integers. This
        // therefore expects a Complete experience with numeric ids. workExperienceId is null for a
        // new or non-numeric id. Dates go out as ISO local dates, with the time dropped. Company
        // and location are trimmed, and to is null for a current job.
        return WorkExperienceUpdateEntity(
            workExperienceId = experience.id?.toIntOrNull(),
            companyName = experience.company.trim(),
            from = experience.from!!.format(DateTimeFormatter.ISO_LOCAL_DATE),
            jobCategoryIds = experience.roles.map { it.id.toInt() },
            telbeToId = experience.category!!.id.toInt(),
            location = experience.location.trim(),
            to = if (experience.isCurrent) null else experience.until?.format(DateTimeFormatter.ISO_LOCAL_DATE),
        )
    }

    /**
     * An IOException gives NO_INTERNET and any other exception gives GENERIC. The analytics event
     * is logged only after the call succeeds.
     */
    private fun change(event: String, call: suspend () -> Unit) {
        viewModelScope.launch {
            val error = try {
                call()
                analytics.logEvent(event)
                ErrorType.NONE
            } catch (e: java.io.IOException) {
                ErrorType.NO_INTERNET
            } catch (e: Exception) {
                ErrorType.GENERIC
            }
            // On success the shared flag and the profile signal go out before result, so the
            // overview and profile tab are told before the editor closes.
            if (error == ErrorType.NONE) {
                experienceViewModel.isUpdated.value = true
                completeProfileUpdatesListener.profileWasUpdated()
            }
            // The state is posted again in every outcome, so the buttons leave the Loading state
            // the click listener set. result is set last.
            render(buildState())
            result.value = error
        }
    }

    companion object {
        /**
         * The values of selectionId that tell the section picker from the roles picker.
         */
        const val CATEGORIES = "CATEGORIES"
        const val ROLES = "ROLES"
    }
}
