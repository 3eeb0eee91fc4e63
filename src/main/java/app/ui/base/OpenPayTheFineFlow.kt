/*
 * Defines a ScreenStateBase case with a client name, date text and match identifier.
 */
package app.ui.base

data class OpenPayTheFineFlow(
    val clientName: String,
    val dateAsString: String,
    val matchId: String
) : ScreenStateBase() {
}
