/*
 * Immutable display data for the shift brief; null location or contact fields disable the matching
 * actions.
 */
package works.temper.designsystem.compose.elteRen

data class ShiftBriefOverviewUiModel(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val clientName: String = "",
    val jobCategory: String = "",
    val hourlyPayment: String = "",
    val date: String = ""
)
