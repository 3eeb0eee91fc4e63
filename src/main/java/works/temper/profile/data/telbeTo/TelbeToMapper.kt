/*
 * Converts the job-sections response into WorkExperience categories, each carrying its roles.
 * Category and role names both come from the translation map keyed by the device locale, falling
 * back to the untranslated name.
 */
package works.temper.profile.data.telbeTo

import java.util.Locale

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.JobCategoryEntity
import works.temper.quatavan.core.entities.TelbeToEntity
import works.temper.quatavan.core.entities.JobSectionsEntity
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.profile.data.model.WorkExperience

class TelbeToMapper @Inject constructor(
    logger: TemperLogger,
) : DataMapper(logger) {

    /**
     * Maps each entry of e.data in order, so the output has the same size and order as the input,
     * and empty data gives an empty list.
     */
    operator fun invoke(e: JobSectionsEntity): List<WorkExperience.Category> {
        return e.data.map { value -> transform(value) }
    }

    private fun transform(e: TelbeToEntity): WorkExperience.Category {
        return WorkExperience.Category(
            id = e.internalId.toString(),
            name = e.nameTranslation?.get(Locale.getDefault().toString()) ?: e.name,
            roles = mapToJobCategories(e.jobCategories.data),
        )
    }

    /**
     * The role name lookup works like the category one: with default locale en_US the key is
     * "en_US", and a null map or missing key falls back to it.name.
     */
    private fun mapToJobCategories(jobCategories: List<JobCategoryEntity>): List<WorkExperience.Role> {
        return jobCategories.map {
            WorkExperience.Role(
                it.internalId as String,
                it.nameTranslation?.get(Locale.getDefault().toString()) ?: it.name
            )
        }
    }
}
