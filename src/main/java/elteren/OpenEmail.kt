/*
 * A contact action that carries an email address to open.
 */
package elteren

data class OpenEmail(val email: String): ContactAction()
