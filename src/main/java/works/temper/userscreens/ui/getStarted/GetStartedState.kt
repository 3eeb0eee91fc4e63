/*
 * Immutable get-started screen state whose defaults mean idle, no error, unvalidated email and no
 * country chosen.
 */
package works.temper.userscreens.ui.getStarted

import works.temper.quatavan.core.SupportedCountry

data class GetStartedState(
    val isLoading: Boolean = false,
    val highlightError: Boolean = false,
    val emailValidated: Boolean = false,
    val selectedCountry: SupportedCountry? = null,
)
