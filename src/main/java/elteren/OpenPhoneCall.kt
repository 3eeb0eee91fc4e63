/*
 * A contact action that carries a phone number to call.
 */
package elteren

data class OpenPhoneCall(val phone: String): ContactAction()
