/*
 * Defines a ScreenStateBase case carrying a match identifier and a shift identifier.
 */
package app.ui.base

data class OpenLegacyShiftDetailsScreen(val matchId: String, val shiftId: String) : ScreenStateBase() {
}
