/*
 * Updates an existing work-experience entry by passing the id and the update entity unchanged, in
 * that order, to the repository's update call, suspending until it completes.
 */
package works.temper.profile.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.workexperience.WorkExperienceUpdateEntity
import works.temper.profile.data.workExperience.WorkExperienceRepository

class UpdateUserWorkExperienceUseCase @Inject constructor(
    private val workExperienceRepository: WorkExperienceRepository
) {
    suspend fun updateUserWorkExperience(
        workExperienceId: String,
        workExperienceUpdateEntity: WorkExperienceUpdateEntity
    ) {
        workExperienceRepository.updateUserWorkExperiences(
            workExperienceId, workExperienceUpdateEntity
        )
    }
}
