// Stand-in backend (see Backend.kt): shift details' calls on the worker's matches (PlanningState),
// with each shift's job details from ShiftDetailState.
package works.temper.backend

import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ShiftDetailState {

    class Address(val street: String, val number: String, val zipCode: String, val city: String, val lat: Double, val lon: Double)

    /** A shift's job as its details page shows it; [documents] are (name, download url). */
    class Job(
        val title: String,
        val briefing: String = "",
        val address: Address? = null,
        val contactName: String? = null,
        val contactPhone: String? = null,
        val clothing: List<String> = emptyList(),
        val documents: List<Pair<String, String>> = emptyList(),
        val cancellationPolicyHours: Int = 48,
        val contract: String = "",
    )

    /** Jobs by shift id. */
    val jobs = mutableMapOf<String, Job>()
}

object ShiftDetailHandlers {

    /** Statuses from which the worker may still withdraw: an open application or an accepted shift. */
    private val CANCELLABLE = setOf("APPLIED", "HIRED")

    fun register(backend: Backend) {
        val planning = backend.state.planning
        val details = backend.state.shiftDetails

        fun match(id: String?) = planning.matches.firstOrNull { it.id == id }
            ?: throw GraphqlError("Match $id not found", "NOT_FOUND")

        backend.graphql("getMatchDetails") { variables, _ ->
            val match = match(variables["id"]?.jsonPrimitive?.content)
            val job = details.jobs[match.shiftId] ?: ShiftDetailState.Job(match.category ?: match.clientName)
            val hours = Duration.between(match.startsAt, match.endsAt).toMinutes() / 60.0
            buildJsonObject {
                put("match", buildJsonObject {
                    put("net_earnings_per_hour", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour) })
                    put("estimated_net_earnings", buildJsonObject { put("amount", match.netEarningsPerHour * hours) })
                    put("cancellation_policy", job.cancellationPolicyHours)
                    put("created_at", match.startsAt.minusDays(7).toString())
                    put("status", match.status)
                    put("contract", job.contract)
                    put("shift", buildJsonObject {
                        put("id", match.shiftId)
                        put("starts_at", match.startsAt.toString())
                        put("ends_at", match.endsAt.toString())
                        put("duration_in_minutes", Duration.between(match.startsAt, match.endsAt).toMinutes())
                        put("substitute_requests", buildJsonArray {})
                        put("job", buildJsonObject {
                            put("id", "job-" + match.shiftId)
                            put("title", job.title)
                            put("briefing", job.briefing)
                            put("photo", match.clientPhoto)
                            put("clothing_regulations", buildJsonArray { job.clothing.forEach { add(buildJsonObject { put("name", it) }) } })
                            put("report_at_address", job.address?.let {
                                buildJsonObject {
                                    put("line1", "${it.street} ${it.number}")
                                    put("line2", JsonNull)
                                    put("line3", JsonNull)
                                    put("street", it.street)
                                    put("number", it.number)
                                    put("zip_code", it.zipCode)
                                    put("number_with_extra", it.number)
                                    put("city", it.city)
                                    put("geo", buildJsonObject { put("lat", it.lat); put("lon", it.lon) })
                                }
                            } ?: JsonNull)
                            put("category", match.category?.let { buildJsonObject { put("name", it) } } ?: JsonNull)
                            put("tips", false)
                            put("cancellation_policy", job.cancellationPolicyHours)
                            put("contact_person", job.contactName?.let {
                                buildJsonObject { put("name", it); put("phone", job.contactPhone.orEmpty()) }
                            } ?: JsonNull)
                            put("client", buildJsonObject {
                                put("name", match.clientName)
                                put("photo", match.clientPhoto)
                                put("documents", buildJsonArray {
                                    job.documents.forEach { (name, url) ->
                                        add(buildJsonObject { put("download_url", url); put("sub_type", buildJsonObject { put("name", name) }) })
                                    }
                                })
                                put("factoring_allowed", false)
                                put("factoring_payment_term_in_days", 0)
                                put("payment_term", 14)
                                put("avg_response_time_in_hours", 24.0)
                                put("blocked_minutes_before_shift", JsonNull)
                            })
                            put("is_agency", false)
                        })
                    })
                })
            }
        }

        // Withdraws an application or cancels an accepted shift that hasn't started yet.
        backend.graphql("postCancelApplication") { variables, _ ->
            val match = match(variables["id"]?.jsonPrimitive?.content)
            if (match.status !in CANCELLABLE || !match.startsAt.isAfter(OffsetDateTime.now()))
                throw GraphqlError("Match ${match.id} can't be cancelled", "BAD_USER_INPUT")
            match.status = "CANCELLED"
            buildJsonObject { put("cancelShiftApplication", JsonPrimitive(true)) }
        }
    }
}
