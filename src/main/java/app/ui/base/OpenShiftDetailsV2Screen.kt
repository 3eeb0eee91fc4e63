/*
 * Defines a ScreenStateBase case carrying match and shift identifiers as strings.
 */
package app.ui.base

data class OpenShiftDetailsV2Screen(
    val matchId: String,
    val shiftId: String
) : ScreenStateBase() {
}
