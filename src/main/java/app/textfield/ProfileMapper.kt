package app.textfield

import app.job.dto.JobCategoryDto
import jobcategory.JobCategory

/** Maps the profile's job categories as the server sends them to the names the worker reads. */
object ProfileMapper {
    /** The category's name for [locale] and [countryIsoCode], else its default name. */
    fun mapJobCategory(jobCategory: JobCategoryDto, locale: String, countryIsoCode: String?): JobCategory =
        JobCategory(jobCategory.key, LocaleNameFormatter.format(locale, countryIsoCode, jobCategory.name) ?: jobCategory.defaultName)
}
