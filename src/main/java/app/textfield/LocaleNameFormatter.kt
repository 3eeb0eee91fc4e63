package app.textfield

import app.job.dto.JobCategory

/** Picks a job category's name for a language (and country), from the names the server lists. */
object LocaleNameFormatter {
    /**
     * The name for "language_COUNTRY" when there is one, else for the language alone; null when
     * neither is listed.
     */
    fun format(locale: String, countryIsoCode: String?, jobOccupation: List<JobCategory>): String? =
        jobOccupation.firstOrNull { it.locale.equals("${locale}_$countryIsoCode", ignoreCase = true) }?.name
            ?: jobOccupation.firstOrNull { it.locale.equals(locale, ignoreCase = true) }?.name
}
