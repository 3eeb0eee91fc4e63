/*
 * Mutable password-creation state: an optional email plus whether the password passed validation.
 */
package works.temper.userscreens.ui.createPassword

data class CreatePasswordState (
    var email: String? = null,
    var passwordValidated: Boolean = false
)
