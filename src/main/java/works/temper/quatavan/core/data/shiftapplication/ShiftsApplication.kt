/*
 * Describes a caller's request to apply for shifts of one job, which the repository turns into
 * mutation variables. The lists default to empty and the flags to false, so only jobId and shifts
 * are required.
 */
package works.temper.quatavan.core.data.shiftapplication

import java.time.OffsetDateTime

data class ShiftsApplication(
    val jobId: String,
    val shifts: List<Application>,
    val negotiation_elaboration: String? = null,
    val skills_acknowledged: List<String> = emptyList(),
    val appearances_acknowledged: List<String> = emptyList(),
    val auto_cancellation: Boolean = false,
    val is_negotiation: Boolean = false
) {
    data class SubstituteInfo(val shiftId: String, val id: String, val name: String)

    data class Application(val shiftId: String, val earnings_per_hour: Double? = null, val agreed_for_contract: Boolean = false, val substituteInfo: SubstituteInfo? = null, val startTime: OffsetDateTime? = null)
}
