package events

/** What a deep link asks for, as GetDeepLinkUseCase reads it from the link's path. */
sealed class Event {
    data object OpenDashboard : Event()
    data object OpenProfile : Event()
    data object PromptForLogin : Event()
    data object OpenContractorOnboardingScreen : Event()
    data class OpenMultipleShiftsScreen(val jobId: String, val shiftIds: List<String>) : Event()
    data class OpenAvailableInsurancesScreen(val jobId: String, val shiftId: String?) : Event()
    data class OpenCheckoutModel(val shiftId: String, val matchId: String) : Event()
    data class OpenCRM(val path: String) : Event()
    data class OpenPasswordResetScreen(val email: String, val resetToken: String) : Event()
}
