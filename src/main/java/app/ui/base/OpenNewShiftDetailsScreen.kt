/*
 * Defines a ScreenStateBase case that holds match and shift identifier strings.
 */
package app.ui.base

data class OpenNewShiftDetailsScreen(val matchId: String, val shiftId: String) : ScreenStateBase() {
}
