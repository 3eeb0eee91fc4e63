/*
 * Defines a ScreenStateBase case with match and shift identifiers as its data.
 */
package app.ui.base

data class OpenNoShowDisputeFlow(val matchId: String, val shiftId: String) : ScreenStateBase() {
}
