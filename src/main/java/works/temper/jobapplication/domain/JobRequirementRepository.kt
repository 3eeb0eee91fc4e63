/*
 * Reads the job's skills the worker is missing through ExperienceRepository and turns them into
 * ClientModelSerializer rows, with the outcome in Success or Failure.
 */
package works.temper.jobapplication.domain

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import requirementitems.ClientModelSerializer
import result.Failure
import result.RepositoryResult
import result.Success
import works.temper.jobapplication.data.ExperienceRepository

/** The job's skills the worker lacks, one row each to acknowledge. */
class JobRequirementRepository(private val experienceRepository: ExperienceRepository) {

    /**
     * Builds one ClientModelSerializer(id, name) per missing skill in server order, so none
     * missing gives Success of an empty list. An Err's error is handed to Failure.
     */
    suspend fun getMissingSkills(jobId: String): RepositoryResult<List<ClientModelSerializer>> =
        when (val result = experienceRepository.getMissingSkillsForJob(jobId)) {
            is Ok -> Success(result.value.missingSkillsForJob.map { ClientModelSerializer(it.id, it.name) })
            is Err -> Failure(result.error)
        }
}
