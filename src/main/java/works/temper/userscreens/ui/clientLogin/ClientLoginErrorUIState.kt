/*
 * Holds the email shown on the client log-in error screen; it is empty by default.
 */
package works.temper.userscreens.ui.clientLogin

data class ClientLoginErrorUIState(val email: String = "")
