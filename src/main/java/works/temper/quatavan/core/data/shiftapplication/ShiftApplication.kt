/*
 * Declares the result types of shift applications: a sealed hierarchy for the apply call and a
 * separate ApplicationProcess family for the submission status. The processed form carries applied
 * ids and blocked shifts, each with a reason parsed leniently from the server's string.
 */
package works.temper.quatavan.core.data.shiftapplication

import java.time.OffsetDateTime
import java.util.Locale

sealed class ShiftApplication {
    data class MissingStep(val url: String) : ShiftApplication()

    data class ProcessApplication(val requestId: String) : ShiftApplication()

    /**
     * ApplicationProcess does not extend ShiftApplication, so its subclasses sit outside the
     * sealed hierarchy and a when over ShiftApplication never sees them.
     */
    open class ApplicationProcess

    data class ProcessingApplication(val pendingApplicationsCount: Int) :
        ApplicationProcess()

    data class ProcessedApplication(
        val applied: List<Applied>,
        val blocked: List<Blocked>
    ) : ApplicationProcess() {
        data class Applied(val id: String)

        data class Blocked(
            val shiftId: String,
            val shiftStartTime: OffsetDateTime,
            val shiftEndTime: OffsetDateTime,
            val reason: Reason
        )

        enum class Reason(val rawValue: String) {
            ALREADY_STARTED("ALREADY_STARTED"),
            NO_OPEN_POSITIONS("NO_OPEN_POSITIONS"),
            ALREADY_APPLIED("ALREADY_APPLIED"),
            NEGOTIATION_NOT_ALLOWED("NEGOTIATION_NOT_ALLOWED"),
            MAXIMUM_WORK_HOURS_EXCEEDED("MAXIMUM_WORK_HOURS_EXCEEDED"),
            VAT_STATE_MISMATCH("VAT_STATE_MISMATCH"),
            CONFLICTING_APPLICATION("CONFLICTING_APPLICATION"),
            UNKNOWN("UNKNOWN__");

            /**
             * For example, "vat_state_mismatch" gives VAT_STATE_MISMATCH, while null or "UNKNOWN"
             * (which lacks the trailing underscores) gives UNKNOWN by the fallback.
             */
            companion object {
                // Case-insensitive match on rawValue, falling back to UNKNOWN.
                fun safeValueOf(rawValue: String?): Reason =
                    entries.firstOrNull { it.rawValue.lowercase(Locale.ROOT) == rawValue?.lowercase(Locale.ROOT) } ?: UNKNOWN
            }
        }
    }
}
