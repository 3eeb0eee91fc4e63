/*
 * Loads the language levels once, in init, and offers them for picking. The selection starts empty
 * and stays empty if the load fails, because runCatching absorbs the failure and only a success
 * replaces the value. There is no retry here. Picking emits the level on navigationFlow for the
 * sheet to return.
 */
package works.temper.profile.ui.languages.selectLanguageLevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import languagelevel.LanguageSelection
import works.temper.freeflex.core.domain.languages.LanguageLevel
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.shared.navigation.NavigationFlow

/** The levels a language can be spoken at, as the server lists them. */
class SelectLanguageLevelViewModel(private val languageRepository: LanguageRepository) : ViewModel() {
    private val _languageLevelFlow = MutableStateFlow(LanguageSelection(emptyList()))
    val languageLevelFlow = _languageLevelFlow.asStateFlow()

    /** Emits the chosen [LanguageLevel]. */
    val navigationFlow = NavigationFlow()

    init {
        viewModelScope.launch {
            runCatching { languageRepository.getLevels() }.onSuccess { _languageLevelFlow.value = LanguageSelection(it) }
        }
    }

    fun selectLanguageLevel(level: LanguageLevel) {
        navigationFlow.tryEmit(level)
    }
}
