/*
 * Login screen state: loading, shown email, error flags and password validation.
 */
package login

data class LoginWithPasswordState(
    val isLoading: Boolean,
    val email: String?,
    val highlightError: Boolean,
    val authFailed: Boolean,
    val passwordValidated: Boolean,
)
