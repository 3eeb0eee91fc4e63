/*
 * Wraps the TemperApi work-experience calls as suspend functions, so callers must run them inside
 * a coroutine. Reads hand back only the workExperienceList from the API response, while add,
 * update and delete return nothing to the caller.
 */
package works.temper.profile.data.workExperience

import works.temper.quatavan.core.data.workexperience.WorkExperienceEntity
import works.temper.quatavan.core.data.workexperience.WorkExperienceUpdateEntity
import works.temper.quatavan.core.network.TemperApi
import javax.inject.Inject

class WorkExperienceRepository @Inject constructor(private val temperApi: TemperApi) {
    /**
     * Nothing is cached, so each call goes to temperApi again and unwraps the fresh response.
     */
    suspend fun listUserWorkExperiences(): List<WorkExperienceEntity> {
        return temperApi.listUserWorkExperiences().workExperienceList
    }

    suspend fun addUserWorkExperiences(workExperienceEntity: WorkExperienceUpdateEntity) {
        temperApi.addUserWorkExperiences(workExperienceEntity)
    }

    suspend fun deleteUserWorkExperiences(workExperienceId: String) {
        temperApi.deleteUserWorkExperiences(workExperienceId)
    }

    /**
     * The id picks the existing record and the entity carries its new values.
     */
    suspend fun updateUserWorkExperiences(
        workExperienceId: String,
        workExperienceEntity: WorkExperienceUpdateEntity
    ) {
        temperApi.updateUserWorkExperiences(workExperienceId, workExperienceEntity)
    }
}
