/*
 * Holds the experience step's state. It merges the job's missing categories, read once from
 * ExperienceRepository, with the shared experience list from ExperienceViewModel into one row
 * list, rebuilt whenever either changes. Rows are only published after the categories arrive. The
 * same missing-versus-roles check picks the add row's category and decides whether goToNextStep
 * may call FlowManager.next().
 */
package works.temper.jobapplication.ui.experience.overview

import androidx.lifecycle.MediatorLiveData
import com.github.michaelbull.result.Ok
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.data.ExperienceRepository
import works.temper.jobapplication.data.MissingExperience
import works.temper.jobapplication.ui.AddExperienceActionableUIModel
import works.temper.jobapplication.ui.ExperienceItemUIModel
import works.temper.jobapplication.ui.ExperienceUIModel
import works.temper.jobapplication.ui.ExperienceViewModel
import works.temper.jobapplication.ui.HeaderUIModel
import works.temper.jobapplication.util.asFormattedMonthAndYear
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.util.SingleLiveEvent
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.shiftapplication.R

/**
 * The application's experience step: the job's categories the worker has no experience in, the
 * experiences added here ([ExperienceViewModel]), and the application again once each missing
 * category is among an experience's roles.
 */
class ExperienceOverviewViewModel @Inject constructor(
    private val experienceViewModel: ExperienceViewModel,
    private val experienceRepository: ExperienceRepository,
    private val flowManager: FlowManager,
) : ScopedViewModel() {

    /**
     * Null until getMissingCategoriesForJob succeeds. While it is null no rows are published, and
     * a failed read leaves it null.
     */
    private var missingCategories: List<MissingExperience>? = null

    /** The header, the experiences and an add row for the first category still missing; nothing until the categories are read. */
    val experienceUIModels = MediatorLiveData<List<ExperienceUIModel>>().apply {
        // Each change to the shared experience list rebuilds the rows, but update() does nothing
        // until the categories are known.
        addSource(experienceViewModel.experiences) { update() }
    }

    val showExperienceNotEnough = SingleLiveEvent<Boolean>()

    fun clearExperiences() {
        // The empty list reaches the source above, so once the categories are in only the header
        // and the add row remain.
        experienceViewModel.experiences.value = listOf()
    }

    fun getMissingCategoriesForJob(jobId: String) {
        launch {
            val result = experienceRepository.getMissingCategoriesForJob(jobId)
            if (result is Ok) {
                missingCategories = result.value.missingExperienceForJob.map { MissingExperience(it.id, it.name) }
                // Publishes as soon as the categories arrive, so experiences added before that
                // appear at once too.
                experienceUIModels.postValue(uiModels())
            }
        }
    }

    /** An experience row's adapter position (the header comes first) to its experience. */
    fun getExperienceByPosition(position: Int): Experience? = experienceViewModel.experiences.value?.getOrNull(position - 1)

    fun goToNextStep() {
        // Blocks the step while any missing category has no experience with a role of the same id.
        // The event tells the screen to say so.
        if (uncovered().isNotEmpty()) {
            showExperienceNotEnough.value = true
            return
        }
        launch { flowManager.next() }
    }

    private fun update() {
        if (missingCategories != null) experienceUIModels.value = uiModels()
    }

    private fun uncovered(): List<MissingExperience> {
        // Collects role ids from every experience. For example, missing categories 1 and 2 and one
        // experience with roles 1 and 3 leave only category 2 uncovered.
        val roles = experienceViewModel.experiences.value.orEmpty().flatMap { experience -> experience.roles.map { it.id } }
        return missingCategories.orEmpty().filter { it.id !in roles }
    }

    private fun uiModels(): List<ExperienceUIModel> {
        // The header names every missing category, covered or not, joined with ", ".
        val header = HeaderUIModel(
            missingCategories.orEmpty().joinToString { it.name },
            R.string.text_relevant_experience_title,
            R.string.text_relevant_experience_description,
        )
        val experiences = experienceViewModel.experiences.value.orEmpty().map { experience ->
            ExperienceItemUIModel(
                experience.category?.title.orEmpty(),
                experience.company,
                experience.roles.joinToString { it.title },
                experience.from?.asFormattedMonthAndYear().orEmpty(),
                experience.to?.asFormattedMonthAndYear().orEmpty(),
                experience.isPresent,
            )
        }
        // The order is header, experiences, add row, so the experience at list index i sits at
        // adapter position i + 1. The add row carries the first uncovered category's id, or null
        // once all are covered.
        return listOf(header) + experiences +
            AddExperienceActionableUIModel(uncovered().firstOrNull()?.id, R.string.text_add_work_experience)
    }
}
