package works.temper.jobapplication.domain

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.data.ExperienceRepository

/** Saves a new experience; the result is the id the server gave it. */
class PostAddExperienceUseCase @Inject constructor(private val experienceRepository: ExperienceRepository) {
    suspend operator fun invoke(experience: Experience): Result<String, Exception> =
        experienceRepository.addExperience(experience).map { it.addExperience.id }
}

/** Saves the changes to an experience. */
class PostUpdateExperienceUseCase @Inject constructor(private val experienceRepository: ExperienceRepository) {
    suspend operator fun invoke(experience: Experience): Result<String?, Exception> =
        experienceRepository.updateExperience(experience).map { it.updateExperience?.id }
}

/** Deletes an experience; the result says whether the server deleted it. */
class PostDeleteExperienceUseCase @Inject constructor(private val experienceRepository: ExperienceRepository) {
    suspend operator fun invoke(experienceId: String): Result<Boolean, Exception> =
        experienceRepository.deleteExperience(experienceId).map { it.deleteExperience }
}
