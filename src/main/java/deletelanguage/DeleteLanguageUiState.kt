package deletelanguage

import works.temper.freeflex.core.domain.languages.LanguageExperience

/** The delete-language screen: the language shown, and whether the last delete failed. */
data class DeleteLanguageUiState(val languageExperience: LanguageExperience, val showError: Boolean = false)
