/*
 * Adds one work-experience entry for the user by passing the update entity unchanged to the
 * injected repository, suspending until that call returns.
 */
package works.temper.profile.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.workexperience.WorkExperienceUpdateEntity
import works.temper.profile.data.workExperience.WorkExperienceRepository

class AddUserWorkExperienceUseCase @Inject constructor(
    private val workExperienceRepository: WorkExperienceRepository
) {
    suspend fun addUserWorkExperience(workExperienceUpdateEntity: WorkExperienceUpdateEntity) {
        workExperienceRepository.addUserWorkExperiences(workExperienceUpdateEntity)
    }
}
