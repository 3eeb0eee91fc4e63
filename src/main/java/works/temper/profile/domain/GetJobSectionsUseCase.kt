/*
 * Fetches the list of work-experience categories: calling the instance as a function delegates to
 * the telbeTo repository's jobSections call and returns its result.
 */
package works.temper.profile.domain

import javax.inject.Inject
import works.temper.profile.data.telbeTo.WorkExperienceCategoryRepository
import works.temper.profile.data.model.WorkExperience

class GetJobSectionsUseCase @Inject constructor(
    private val telbeToRepository: WorkExperienceCategoryRepository,
) {

    suspend operator fun invoke(): List<WorkExperience.Category> {
        return telbeToRepository.jobSections()
    }
}
