/*
 * Maps a job sections entity into work experience categories, each holding its roles. Names come
 * from the translation map under the default locale's string key, such as "en_US". When the map is
 * missing or has no entry for that exact key, the plain name is used.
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

class WorkExperienceCategoryMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    operator fun invoke(e: JobSectionsEntity): List<WorkExperience.Category> {
        return e.data.map { transform(it) }
    }

    /**
     * The category id is built with toString, so any internalId type is accepted here.
     */
    private fun transform(e: TelbeToEntity): WorkExperience.Category {

        return WorkExperience.Category(
            id = e.internalId.toString(),
            name = e.nameTranslation?.get(
                Locale.getDefault().toString()
            ) ?: e.name,
            roles = mapToJobCategories(e.jobCategories.data)
        )
    }

    private fun mapToJobCategories(list: List<JobCategoryEntity>): List<WorkExperience.Role> {
        return list.map {
            // The role id is cast with "as String", so a non-String internalId throws
            // ClassCastException and stops the whole mapping.
            WorkExperience.Role(
                id = it.internalId as String,
                name = it.nameTranslation?.get(
                    Locale.getDefault().toString()
                ) ?: it.name,
            )
        }

    }
}
