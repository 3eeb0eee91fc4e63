/*
 * Loads the user's work-experience entries by delegating to the injected repository; the
 * suspending call returns whatever list the repository yields.
 */
package works.temper.profile.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.workexperience.WorkExperienceEntity
import works.temper.profile.data.workExperience.WorkExperienceRepository

class GetUserWorkExperiencesUseCase @Inject constructor(
    private val workExperienceRepository: WorkExperienceRepository
) {
    suspend fun getUserWorkExperienceList(): List<WorkExperienceEntity> {
        return workExperienceRepository.listUserWorkExperiences()
    }
}
