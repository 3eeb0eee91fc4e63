/*
 * Login event that opens the client-login error screen for the given email.
 */
package login

data class ClientLoginError(val email: String) : LoginEvent()
