package works.temper.jobapplication.ui.experience.current

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.designsystem.xml.error.ErrorType
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.domain.GetJobSectionsUseCase
import works.temper.jobapplication.domain.PostAddExperienceUseCase
import works.temper.jobapplication.domain.PostDeleteExperienceUseCase
import works.temper.jobapplication.domain.PostUpdateExperienceUseCase
import works.temper.jobapplication.ui.ExperienceViewModel
import works.temper.jobapplication.ui.experience.selection.row.SelectionViewModel
import works.temper.jobapplication.util.DatePickerUtil

/**
 * Holds one experience draft that the form edits. Each setter swaps in a copy and republishes
 * Complete or Incomplete, depending on validity. The add, update and delete calls go through use
 * cases, and only after they succeed is the change mirrored into the shared experienceViewModel.
 */
class CurrentExperienceViewModel @Inject constructor(private val experienceViewModel: ExperienceViewModel, private val getJobSectionsUseCase: GetJobSectionsUseCase, private val postAddExperienceUseCase: PostAddExperienceUseCase, private val postUpdateExperienceUseCase: PostUpdateExperienceUseCase, private val deleteExperienceUseCase: PostDeleteExperienceUseCase, val selectionViewModel: SelectionViewModel, private val analytics: AnalyticsService) : ScopedViewModel() {

    /**
     * Starts as Loading. Writes go through postValue, so coroutine results reach observers on the
     * main thread, but several posts made before delivery can collapse into the last one.
     */
    internal val viewState: MutableLiveData<CurrentExperienceViewState> =
        MutableLiveData(CurrentExperienceViewState.Loading())

    /**
     * The draft is never mutated in place: every edit assigns a copy. setExperienceData replaces
     * it wholesale when an existing entry is edited.
     */
    var experience: Experience =
        Experience("", null, "", listOf(), null, null, false)

    /**
     * getJobSections appends to this list and never clears it, and lookups use first, so the
     * earliest matching entry wins.
     */
    var jobSections: ArrayList<Experience.Category> = arrayListOf()

    fun getJobSections(preselectCategoryId: String? = null) {
        launch {
            // Runs in the ScopedViewModel coroutine scope, so the request ends with the view
            // model's scope.
            val jobSectionsResult = getJobSectionsUseCase()
            if (jobSectionsResult is Ok) {
                jobSections.addAll(jobSectionsResult.value)
                updateViewState(CurrentExperienceViewState.Loaded())
                // Loaded is posted before preselection, so observers may see Loaded followed by
                // Complete or Incomplete. The id is matched against role ids. If no section
                // contains it, first throws NoSuchElementException.
                preselectCategoryId?.let { it -> preselectCategory(it) }
            } else {
                updateLoadedErrorState(jobSectionsResult.getError())
            }
        }
    }

    // An end date is only required when the job is not the current one.
    private fun validateCurrentExperience(): Boolean {
        // Example: a category, a non-empty company, one role, a from date, isPresent false and to
        // null gives false. Picking an UNTIL date then makes it true.
        val basicDetails = experience.category != null && experience.company.isNotEmpty() && experience.roles.isNotEmpty() && experience.from != null
        return if (!experience.isPresent) {
            basicDetails && experience.to != null
        } else {
            basicDetails
        }
    }

    fun updateSelectedCategoryOrRoleList(
        selectionList: List<String>,
        selectionId: String
    ) {
        // Selection ids that match neither branch change nothing, but the current state is still
        // republished.
        when (selectionId) {
            "CATEGORIES" -> {
                // An empty selection keeps the previous category. Otherwise the roles are reset,
                // because they belonged to the old category.
                if (selectionList.isNotEmpty()) {
                    val category = jobSections.first { selectionList.contains(it.id) }
                    experience = experience.copy(
                        category = category,
                        roles = listOf()
                    )
                }
            }
            "ROLES" -> {
                // Roles are taken from the current category in that category's order, and ids not
                // in it are dropped. With no category chosen, the selection is ignored.
                val category = experience.category
                if (category != null) {
                    experience = experience.copy(
                        roles = category.roles.filter { selectionList.contains(it.id) })
                }
            }
        }
        updateViewState(getCurrentExperienceViewState())
    }

    // Selects the category whose roles contain the given id.
    private fun preselectCategory(categoryId: String) {
        experience = experience.copy(category = jobSections.first { it -> it.roles.map { it.id }.contains(categoryId) })
        updateViewState(getCurrentExperienceViewState())

    }

    fun updateCompanyName(name: String) {
        experience = experience.copy(company = name)
        updateViewState(getCurrentExperienceViewState())
    }

    fun updateStillWorkHere(isPresent: Boolean) {
        // Ticking clears any end date. Unticking keeps whatever end date is there, which is null
        // after an earlier tick, so the draft stays Incomplete until an UNTIL date is picked.
        experience = if (isPresent) {
            experience.copy(
                to = null,
                isPresent = isPresent
            )
        } else {
            experience.copy(
                to = experience.to,
                isPresent = isPresent
            )
        }
        updateViewState(getCurrentExperienceViewState())
    }

    private fun updateViewState(viewState: CurrentExperienceViewState) =
        this.viewState.postValue(viewState)

    /**
     * Loading and Incomplete always carry ErrorType.NONE. Only Loaded and Complete can carry an
     * error.
     */
    sealed class CurrentExperienceViewState(open val error: ErrorType = ErrorType.NONE) {
        data class Loading(override val error: ErrorType = ErrorType.NONE) :
            CurrentExperienceViewState()

        // Failures are also reported as Loaded. updateLoadedErrorState uses the default
        // GET_JOB_SECTION load type, even when a save or delete failed.
        data class Loaded(
            val loadType: LoadType = LoadType.GET_JOB_SECTION,
            override val error: ErrorType = ErrorType.NONE
        ) : CurrentExperienceViewState(error)

        data class Incomplete(val experience: Experience) : CurrentExperienceViewState()
        data class Complete(val experience: Experience, override val error: ErrorType = ErrorType.NONE) :
            CurrentExperienceViewState(error)
    }

    private fun getCurrentExperienceViewState(): CurrentExperienceViewState {
        return if (validateCurrentExperience()) {
            CurrentExperienceViewState.Complete(experience)
        } else {
            CurrentExperienceViewState.Incomplete(experience)
        }
    }

    /**
     * selection is milliseconds since the epoch. Picking UNTIL also sets isPresent to false, so
     * choosing an end date unticks the still-working flag. Any other pickFor value only
     * republishes the state.
     */
    fun updateFromOrUntilDate(selection: Long, pickFor: String) {
        when (pickFor) {
            "FROM" -> {
                experience = experience.copy(from = Date(selection))
            }
            "UNTIL" -> {
                experience = experience.copy(to = Date(selection), isPresent = false)
            }
        }
        updateViewState(getCurrentExperienceViewState())
    }

    fun addCurrentExperience() {
        // Loading is posted before the request, so the form shows progress while the coroutine
        // runs.
        updateViewState(CurrentExperienceViewState.Loading())
        launch {
            val result = postAddExperienceUseCase(experience)
            if (result is Ok) {
                analytics.logEvent("add_experience_tapped")
                // The id returned by the add call replaces stableId before the draft is handed to
                // experienceViewModel, so later update or delete calls use that id.
                experience = experience.copy(stableId = result.value)
                experienceViewModel.addNewExperience(experience)
                updateViewState(CurrentExperienceViewState.Loaded(LoadType.SAVE_EXPERIENCE))
            } else {
                updateLoadedErrorState(result.getError())
            }
        }
    }

    fun deleteCurrentExperience() {
        updateViewState(CurrentExperienceViewState.Loading())
        launch {
            // Needs a stableId from setExperienceData or a prior add. An Ok(false) result is
            // reported as a GraphQL error through a generic ApolloException.
            val result = deleteExperienceUseCase(experience.stableId)
            if (result is Ok) {
                if (result.value) {
                    experienceViewModel.deleteExperience(experience)
                    updateViewState(CurrentExperienceViewState.Loaded(LoadType.SAVE_EXPERIENCE))
                } else {
                    updateLoadedErrorState(ApolloException(""))
                }
            } else {
                updateLoadedErrorState(result.getError())
            }
        }
    }

    fun updateCurrentExperience() {
        updateViewState(CurrentExperienceViewState.Loading())
        launch {
            val result = postUpdateExperienceUseCase(experience)
            if (result is Ok) {
                // The shared list changes only after the server accepts the update. A failure
                // leaves it untouched.
                experienceViewModel.updateExperience(experience)
                updateViewState(CurrentExperienceViewState.Loaded(LoadType.SAVE_EXPERIENCE))
            } else {
                updateLoadedErrorState(result.getError())
            }
        }
    }


    enum class LoadType {
        SAVE_EXPERIENCE, GET_JOB_SECTION
    }

    private fun updateLoadedErrorState(error: Exception?) {
        // Only ApolloNetworkException maps to NO_INTERNET. Every other exception, and a null
        // error, maps to GRAPHQL_ERROR.
        val errorType = when (error) {
            is ApolloNetworkException -> {
                ErrorType.NO_INTERNET
            }
            else -> {
                ErrorType.GRAPHQL_ERROR
            }
        }
        updateViewState(CurrentExperienceViewState.Loaded(error = errorType))
    }


    fun setExperienceData(experience: Experience) {
        // Validity is posted straight away, so an already complete entry opens as Complete.
        this.experience = experience
        updateViewState(getCurrentExperienceViewState())
    }

    fun getCalendarSelectableRange(pickFor: String): CalendarConstraints? {
        // The FROM branch passes no lower bound, with the end date, or today if none is set, as
        // the second argument. The UNTIL branch passes the start date and today. Each branch falls
        // back to today for the current date argument. Unknown keys return null, and the caller
        // gets no constraints.
        return when(pickFor) {
            "FROM" -> {
                DatePickerUtil.limitRange(null, experience.to ?: Date(), experience.from ?: Date())
                    .build()
            }
            "UNTIL" -> {
                DatePickerUtil.limitRange(experience.from, Date(), experience.to ?: Date()).build()
            }
            else -> null
        }
    }
}
