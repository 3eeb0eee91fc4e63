package events

/** Where the host navigates after a deep link or a server-driven step; each maps to one destination. */
sealed class NavigationEvent {
    data object OpenDashboard : NavigationEvent()
    data object OpenExplore : NavigationEvent()
    data object OpenShifts : NavigationEvent()
    data object OpenEligibilityCheck : NavigationEvent()
    data class OpenJobPage(val jobId: String, val matchId: String?) : NavigationEvent()
    data class SetNewPassword(val email: String, val resetToken: String) : NavigationEvent()
    data class BeginShiftApplication(val jobId: String, val shiftIds: List<String>, val negotiate: Boolean = false) : NavigationEvent()
    data class OpenShiftDetails(val matchId: String, val shiftId: String) : NavigationEvent()
    data class OpenWebView(val url: String) : NavigationEvent()
}
