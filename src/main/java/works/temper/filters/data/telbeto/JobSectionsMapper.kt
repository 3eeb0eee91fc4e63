/*
 * Turns a JobSectionsEntity into TelbeTo sections and their categories, preferring the name
 * translated for the default locale and using the plain name when none exists.
 */
package works.temper.filters.data.telbeto

import java.util.Locale

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.JobCategoryEntity
import works.temper.quatavan.core.entities.TelbeToEntity
import works.temper.quatavan.core.entities.JobSectionsEntity
import works.temper.quatavan.core.logging.TemperLogger

class JobSectionsMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {

    operator fun invoke(e: JobSectionsEntity): List<TelbeTo> {
        return e.data.mapNotNull(::transform)
    }

    // Sections that fail to map are skipped
    private fun transform(e: TelbeToEntity): TelbeTo? {
        return try {
            // The key into nameTranslation is the default locale's string form, such as en_US; a
            // missing map or a missing entry falls back to e.name.
            TelbeTo(
                id = e.id ?: fail(e),
                name = e.nameTranslation?.get(Locale.getDefault().toString()) ?: e.name,
                longName = e.longName ?: fail(e),
                categories = e.jobCategories.data.map(::transform)
            )
        } catch (e: Exception) {
            // Any exception thrown while building the section, including one from a category,
            // gives null, so one bad category discards its whole section.
            null
        }
    }

    /**
     * Categories use the same locale lookup for their name, and selected keeps its default of
     * false.
     */
    private fun transform(categoryEntity: JobCategoryEntity): TelbeTo.Category {
        return TelbeTo.Category(
            id = categoryEntity.id ?: fail(categoryEntity),
            name = categoryEntity.nameTranslation?.get(Locale.getDefault().toString()) ?: categoryEntity.name,
            internalId = categoryEntity.internalId ?: fail(categoryEntity)
        )
    }
}
