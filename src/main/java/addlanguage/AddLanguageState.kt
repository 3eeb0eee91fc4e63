package addlanguage

import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageLevel

/** The add-language screen: the language and level picked so far, and whether the add is running. */
data class AddLanguageState(val language: Language?, val level: LanguageLevel?, val isLoading: Boolean)
