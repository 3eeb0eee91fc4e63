/*
 * Login event that opens password reset with the entered email.
 */
package login

data class NavigateToResetPassword(val email: String) : LoginEvent()
