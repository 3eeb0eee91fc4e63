package profile.ui.languages

import works.temper.freeflex.core.domain.languages.LanguageExperience

/**
 * [LanguagesOverviewState] that represents that the [languageExperiences] are loaded.
 */
data class LoadedState(val languageExperiences: List<LanguageExperience>) : LanguagesOverviewState() {
    /**
     * Replaces the data-class default so logs print "Loaded(...)" with the list.
     */
    override fun toString(): String = "Loaded(languageExperiences=$languageExperiences)"
}
