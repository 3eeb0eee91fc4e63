/*
 * Immutable UI state for bio entry: the current text plus validity and loading flags.
 */
package works.temper.profile.ui.bio

data class AddBioState(
    val isInputValid: Boolean,
    val isLoading: Boolean,
    val input: String
)
