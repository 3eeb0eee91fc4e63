/*
 * Reads a job's clothing regulations through ExperienceRepository and turns them into
 * AppearanceItem rows, with the outcome in the module's Success or Failure.
 */
package works.temper.jobapplication.domain

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import requirementitems.AppearanceItem
import result.Failure
import result.RepositoryResult
import result.Success
import works.temper.jobapplication.data.ExperienceRepository

/** The job's clothing regulations, one row each to acknowledge. */
class ClothingRegulationRepository(private val experienceRepository: ExperienceRepository) {

    /**
     * Keeps the server's order and builds one AppearanceItem(id, name) per regulation, so no
     * regulations gives Success of an empty list. An Err's error goes into Failure as it is.
     */
    suspend fun getMissingClothingRegulations(jobId: String): RepositoryResult<List<AppearanceItem>> =
        when (val result = experienceRepository.getClothingRegulations(jobId)) {
            is Ok -> Success(result.value.job.clothing_regulations.map { AppearanceItem(it.id, it.name) })
            is Err -> Failure(result.error)
        }
}
