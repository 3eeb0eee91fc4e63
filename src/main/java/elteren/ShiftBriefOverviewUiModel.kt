/*
 * Display state for the overview; null location or contact fields hide their buttons.
 */
package elteren

data class ShiftBriefOverviewUiModel(val latitude: Double?, val longitude: Double?, val phoneNumber: String?, val email: String?, val clientName: String, val jobCategory: String, val hourlyPayment: String, val date: String)
