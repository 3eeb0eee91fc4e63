package languagelevel

import works.temper.freeflex.core.domain.languages.LanguageLevel

/** The levels the level picker offers. */
data class LanguageSelection(val languages: List<LanguageLevel>)
