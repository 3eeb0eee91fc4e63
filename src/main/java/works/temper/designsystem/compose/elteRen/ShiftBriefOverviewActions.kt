/*
 * One-shot requests for the host to open a map location, compose an email, or start a phone call.
 */
package works.temper.designsystem.compose.elteRen

sealed class ShiftBriefOverviewActions {
    data class OpenMap(val latitude: Double, val longitude: Double) : ShiftBriefOverviewActions()
    data class OpenEmail(val email: String) : ShiftBriefOverviewActions()
    data class OpenPhoneCall(val phone: String) : ShiftBriefOverviewActions()
}
