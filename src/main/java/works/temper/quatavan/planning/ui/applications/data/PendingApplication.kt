/*
 * Immutable model for one page of pending shift applications, where each entry pairs an
 * application id and status with the shift's times, hourly pay, client and job category, next to
 * the page's pagination info.
 */
package works.temper.quatavan.planning.ui.applications.data

import java.time.OffsetDateTime
import works.temper.quatavan.core.data.job.ApplicableShift

data class PendingApplication(
    val applicationDetail: List<ApplicationDetail>,
    val paginatorInfo: PaginatorInfo,
) {
    data class ApplicationDetail(
        val id: String,
        val status: Status,
        val shift: Shift,
    ) {
        data class Shift(
            val id: String,
            val startsAt: OffsetDateTime,
            val endsAt: OffsetDateTime,
            val earningsPerHour: EarningsPerHour,
            val job: Job,
            val substitutes: List<ApplicableShift.SubstituteRequest>?,
        ) {
            data class Job(
                val client: Client,
                val category: String,
            ) {
                data class Client(
                    val id: String,
                    val name: String,
                    val photo: String?,
                )
            }

            data class EarningsPerHour(
                val currency: String,
                val amount: Double,
            )
        }

        /**
         * Each constant's value equals its own name, so SURPLUS holds "SURPLUS".
         */
        enum class Status(val value: String) {
            APPLIED("APPLIED"),
            CANCELLED_BY_CLIENT("CANCELLED_BY_CLIENT"),
            SURPLUS("SURPLUS"),
            REJECTED("REJECTED"),
            REJECTED_NEGOTIATION("REJECTED_NEGOTIATION");
        }
    }
}
