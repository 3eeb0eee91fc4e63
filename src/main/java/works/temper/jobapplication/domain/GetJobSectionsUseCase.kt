/*
 * Fetches job sections from the experience repository and turns each into an Experience.Category.
 * invoke passes repository errors through unchanged. On success, each TelbeTo goes through
 * mapTelbeToCategoryModel, which uses mapToRoles to turn that section's categories into roles.
 */
package works.temper.jobapplication.domain

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.GetJobSectionsQuery
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.data.ExperienceRepository

class GetJobSectionsUseCase @Inject constructor(
    private val experienceRepository: ExperienceRepository
) {
    suspend operator fun invoke(): Result<List<Experience.Category>, Exception> {
        // The Err branch can be returned as is because its error type already matches the declared
        // result type.
        return when (val jobSections = experienceRepository.getJobSections()) {
            is Ok -> Ok(
                jobSections.value.jobSections.map { telbeTo -> mapTelbeToCategoryModel(telbeTo) }
            )
            is Err -> jobSections
        }
    }

    private fun mapTelbeToCategoryModel(
        telbeTo: GetJobSectionsQuery.TelbeTo
    ): Experience.Category {
        // Ids are cast with as String, so a non-String id throws instead of producing an Err.
        return Experience.Category(
            id = telbeTo.id as String,
            title = telbeTo.name,
            roles = telbeTo.categories.mapToRoles()
        )
    }

    private fun List<GetJobSectionsQuery.Category>.mapToRoles(): List<Experience.Role> {
        return this.map { category ->
            Experience.Role(
                id = category.id as String,
                title = category.name
            )
        }
    }
}
