/*
 * Immutable password-login screen state whose defaults mean idle, no email, no error and nothing
 * validated.
 */
package works.temper.userscreens.ui.loginWithPassword

data class LoginWithPasswordState(
    val isLoading: Boolean = false,
    val email: String? = null,
    val highlightError: Boolean = false,
    val authFailed: Boolean = false,
    val passwordValidated: Boolean = false
)
