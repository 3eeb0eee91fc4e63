/*
 * Deletes one user work-experience entry by id, handing the id unchanged to the injected
 * repository and suspending until that call finishes.
 */
package works.temper.profile.domain

import javax.inject.Inject
import works.temper.profile.data.workExperience.WorkExperienceRepository

class DeleteUserWorkExperienceUseCase @Inject constructor(
    private val workExperienceRepository: WorkExperienceRepository
) {
    suspend fun deleteUserWorkExperience(workExperienceId: String) {
        workExperienceRepository.deleteUserWorkExperiences(workExperienceId)
    }
}
