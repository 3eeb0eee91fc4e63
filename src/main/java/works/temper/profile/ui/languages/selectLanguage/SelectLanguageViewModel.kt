/*
 * Loads the languages the worker can still add and filters them by the search text. Loading starts
 * in init and again on retry. It fetches the worker's own languages and the full list, and keeps
 * in available only those whose name the worker doesn't already have. It then reapplies the
 * current search. Picking emits the Language on navigationFlow, and going back emits null.
 */
package works.temper.profile.ui.languages.selectLanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.screens.LanguageListModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.shared.navigation.NavigationFlow

/** The languages on offer less those the worker already speaks, narrowed by what they type. */
class SelectLanguageViewModel(private val languageRepository: LanguageRepository) : ViewModel() {
    /**
     * The unfiltered candidates. This is empty until a load succeeds, so a search before then
     * shows no languages.
     */
    private var available: List<Language> = emptyList()
    private val _languageFlow = MutableStateFlow(LanguageListModel())
    val languageFlow = _languageFlow.asStateFlow()

    /** Emits the chosen [Language], or null to go back without one. */
    val navigationFlow = NavigationFlow()

    init {
        loadUserLanguageExperiences()
    }

    fun loadUserLanguageExperiences() {
        // The error from a previous try is cleared as soon as the retry starts.
        _languageFlow.value = _languageFlow.value.copy(isLoading = true, hasError = false)
        viewModelScope.launch {
            try {
                // Languages are matched by name only, not by code.
                val spoken = languageRepository.getUserLanguages().map { it.language.name }.toSet()
                available = languageRepository.getLanguages().filter { it.name !in spoken }
                _languageFlow.value = _languageFlow.value.copy(isLoading = false)
                // Reapplying the kept search text means a search typed during loading is honoured
                // as soon as the list arrives.
                changeSearchExpression(_languageFlow.value.searchExpression)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _languageFlow.value = _languageFlow.value.copy(isLoading = false, hasError = true)
            }
        }
    }

    /** Keeps the languages whose code or name starts with [expression], ignoring case. */
    fun changeSearchExpression(expression: String) {
        // The trimmed text is used for matching, while the raw text is stored for the field.
        // Example: " EN" keeps a language whose code is "en" or whose name begins "En". An empty
        // or blank query matches every entry in available.
        val query = expression.trim()
        _languageFlow.value = _languageFlow.value.copy(
            searchExpression = expression,
            languages = available.filter { language ->
                listOf(language.code, language.name).any { it.startsWith(query, ignoreCase = true) }
            },
        )
    }

    fun clearSearchExpression() = changeSearchExpression("")

    fun selectLanguage(language: Language) {
        navigationFlow.tryEmit(language)
    }

    fun goBack() {
        navigationFlow.tryEmit(null)
    }
}
