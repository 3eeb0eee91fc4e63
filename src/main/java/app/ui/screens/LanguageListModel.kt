package app.ui.screens

import works.temper.freeflex.core.domain.languages.Language

/** The language search: what was typed, the languages that match it, and whether loading failed. */
data class LanguageListModel(
    val searchExpression: String = "",
    val languages: List<Language> = emptyList(),
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
)
