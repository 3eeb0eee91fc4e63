// Stand-in backend (see Backend.kt): the planning tab's GraphQL calls and the legacy dashboard's
// JSON:API calls. The worker's matches and match alerts are kept in PlanningState; each query picks
// and pages them against the server clock.
package works.temper.backend

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PlanningState {

    /** One of the worker's matches (an application for a shift) with the shift's job and client. */
    class Match(
        val id: String,
        val shiftId: String,
        val clientId: String,
        val clientName: String,
        val category: String?,
        val startsAt: OffsetDateTime,
        val endsAt: OffsetDateTime,
        val netEarningsPerHour: Double,
        var status: String,
        var paymentState: String = "CREATING_INVOICE",
        var fineState: String = "CREATING_INVOICE",
        var checkoutStart: OffsetDateTime? = null,
        var checkoutEnd: OffsetDateTime? = null,
        var paidAmount: Double? = null,
        var substitutedBy: String? = null,
        val currency: String = "EUR",
        val clientPhoto: String? = null,
    )

    /** An alert the server raised on one of the worker's matches; [actionUrl] says what it asks. */
    class Alert(val matchId: String, val title: String, val actionTitle: String, val actionUrl: String?, val backgroundImage: String)

    var worker = "worker-1" to "Sam Jansen"
    val matches = mutableListOf<Match>()
    val alerts = mutableListOf<Alert>()
}

object PlanningHandlers {

    private const val DEFAULT_LIMIT = 20

    fun register(backend: Backend) {
        val planning = backend.state.planning
        registerDashboard(backend, planning)

        backend.graphql("getMatchAlerts") { _, _ ->
            buildJsonObject {
                put("matchAlerts", buildJsonArray {
                    planning.alerts.forEach { alert ->
                        val match = planning.matches.firstOrNull { it.id == alert.matchId } ?: return@forEach
                        add(buildJsonObject {
                            put("shift_id", match.shiftId)
                            put("match_id", match.id)
                            put("background_image", alert.backgroundImage)
                            put("title", alert.title)
                            put("start_date_time", match.startsAt.toString())
                            put("action_url", alert.actionUrl)
                            put("action_title", alert.actionTitle)
                            put("end_date_time", match.endsAt.toString())
                            put("category", match.category)
                            put("client_name", match.clientName)
                        })
                    }
                })
            }
        }

        // Accepted shifts that haven't ended, soonest first.
        backend.graphql("getUpcomingAcceptedShifts") { _, _ ->
            val now = OffsetDateTime.now()
            val upcoming = planning.matches
                .filter { it.status in setOf("HIRED", "REQUESTED_SUBSTITUTE") && it.endsAt.isAfter(now) }
                .sortedBy { it.startsAt }
            buildJsonObject { put("upcomingAcceptedShiftsApplications", buildJsonArray { upcoming.forEach { add(matchJson(it, planning)) } }) }
        }

        // Worked shifts whose invoice is being made or not yet paid out.
        backend.graphql("getWaitingForPaymentShifts") { _, _ ->
            val waiting = planning.matches
                .filter { it.status == "COMPLETED" && it.paymentState in setOf("CREATING_INVOICE", "READY_TO_BE_PAID") }
                .sortedByDescending { it.startsAt }
            buildJsonObject { put("shiftsApplicationsWaitingForPayments", buildJsonArray { waiting.forEach { add(matchJson(it, planning)) } }) }
        }

        // Past shifts, latest first, a page at a time.
        backend.graphql("getDordeLia") { variables, _ ->
            val now = OffsetDateTime.now()
            val past = planning.matches
                .filter { it.status != "APPLIED" && !it.endsAt.isAfter(now) }
                .sortedByDescending { it.startsAt }
            buildJsonObject { put("dordeLia", page(past, variables) { matchJson(it, planning) }) }
        }

        // Applications the client hasn't answered yet, soonest shift first, a page at a time.
        backend.graphql("getPendingShiftsApplications") { variables, _ ->
            val now = OffsetDateTime.now()
            val pending = planning.matches
                .filter { it.status == "APPLIED" && it.startsAt.isAfter(now) }
                .sortedBy { it.startsAt }
            buildJsonObject {
                put("pendingShiftsApplications", page(pending, variables) { match ->
                    buildJsonObject {
                        put("id", match.id)
                        put("status", match.status)
                        put("shift", buildJsonObject {
                            put("id", match.shiftId)
                            put("starts_at", match.startsAt.toString())
                            put("ends_at", match.endsAt.toString())
                            put("earnings_per_hour", money(match.currency, match.netEarningsPerHour, typename = false))
                            put("job", jobJson(match))
                            put("substitute_requests", buildJsonArray {})
                        })
                    }
                })
            }
        }
    }

    /** The legacy dashboard's calls (ApiCall): the worker's matches by status bubble, their counts, and the alerts as actions. */
    private fun registerDashboard(backend: Backend, planning: PlanningState) {
        // One bubble's matches (filter[<bubble>]) before or after their start, a page at a time.
        backend.rest("GET", "api/v3/users/{userId}/matches") { request ->
            val past = request.query.containsKey("filter[past_latest_possible_start_time]")
            val bubble = request.query.keys.firstOrNull { it.startsWith("filter[") && "latest_possible_start_time" !in it }
                ?.removePrefix("filter[")?.removeSuffix("]")
            val size = request.query("page[size]")?.toIntOrNull()?.coerceAtLeast(1) ?: 50
            val number = request.query("page[number]")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val matches = planning.matches.filter { bubble != null && dashboardBubble(it, past) == bubble }
                .let { if (request.query("sort")?.startsWith("-") == true) it.sortedByDescending { m -> m.startsAt } else it.sortedBy { m -> m.startsAt } }
            val pages = (matches.size + size - 1) / size
            val shown = matches.drop((number - 1) * size).take(size)
            Response.json(buildJsonObject {
                put("data", buildJsonArray { shown.forEach { add(dashboardMatchJson(it, past)) } })
                put("meta", buildJsonObject {
                    put("api_version", buildJsonObject { put("current", 3); put("latest", 3); put("released", "2019-01-01") })
                    put("pagination", buildJsonObject {
                        put("total", matches.size)
                        put("count", shown.size)
                        put("per_page", size)
                        put("current_page", number)
                        put("total_pages", pages)
                    })
                })
            })
        }

        // The counts of each bubble, under the names the app asks for in fields.
        backend.rest("GET", "api/v3/users/{userId}/match-aggregates") { request ->
            Response.json(buildJsonObject {
                put("data", buildJsonObject {
                    request.query("fields").orEmpty().split(',').filter { it.endsWith("_matches_count") }.forEach { field ->
                        val name = field.removeSuffix("_matches_count")
                        val past = !name.startsWith("future_")
                        val bubble = name.removePrefix("future_").removePrefix("past_")
                        put(field, planning.matches.count { dashboardBubble(it, past) == bubble })
                    }
                })
            })
        }

        // Each match alert is an action whose target is what the alert asks (its shift page when it names nothing).
        backend.rest("GET", "api/v3/actions-and-reminders") { _ ->
            Response.json(buildJsonObject {
                put("data", buildJsonArray {
                    planning.alerts.forEach { alert ->
                        add(buildJsonObject {
                            put("id", alert.matchId)
                            put("title", alert.title)
                            put("icon", alert.backgroundImage)
                            put("links", buildJsonObject {
                                put("target", alert.actionUrl ?: "${backend.baseUrl}/dashboard/contractors/match/${alert.matchId}")
                                put("mark_as_read", JsonNull)
                            })
                        })
                    }
                })
            })
        }
    }

    /** The dashboard bubble a match falls under, before (future) or after (past) its start; null when none. */
    private fun dashboardBubble(match: PlanningState.Match, past: Boolean): String? {
        if (past != !match.startsAt.isAfter(OffsetDateTime.now())) return null
        return when (match.status) {
            "HIRED", "REQUESTED_SUBSTITUTE" -> if (past) "checkout_not_completed" else "hired"
            "COMPLETED" -> if (past) "completed" else null
            "APPLIED" -> if (past) null else "applied"
            "SURPLUS" -> if (past) null else "surplus"
            "REJECTED", "REJECTED_NEGOTIATION" -> if (past) null else "rejected"
            "SUBSTITUTED" -> "substituted"
            else -> if (match.status.startsWith("CANCELLED")) "cancelled" else null
        }
    }

    private fun dashboardMatchJson(match: PlanningState.Match, past: Boolean) = buildJsonObject {
        val time = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        put("id", match.id)
        put("status", match.status.lowercase())
        put("client_status", match.status.lowercase())
        put("tariff", "%.2f".format(java.util.Locale.ROOT, match.netEarningsPerHour))
        put("net_earnings_per_hour", "%.2f".format(java.util.Locale.ROOT, match.netEarningsPerHour))
        put("past_latest_possible_start_time", past)
        put("contractor_status", if (match.status == "HIRED" && past) "checkout" else match.status.lowercase())
        put("can_claim_cancellation_fee", false)
        put("possible_substitutes_count", 0)
        put("substitution_bonus_raw", 0)
        put("substitution_bonus_applied_to_raw", 0)
        put("shift", buildJsonObject {
            put("data", buildJsonObject {
                put("id", match.shiftId)
                put("start_at", time.format(match.startsAt.truncatedTo(ChronoUnit.SECONDS)))
                put("end_at", time.format(match.endsAt.truncatedTo(ChronoUnit.SECONDS)))
                put("tariff", match.netEarningsPerHour)
                put("links", buildJsonObject {
                    put("self", "api/v3/shifts/${match.shiftId}")
                    put("job_page", "jobs/f-${match.clientId}")
                })
                put("job", buildJsonObject {
                    put("data", buildJsonObject {
                        put("id", "job-${match.shiftId}")
                        put("title", match.category ?: "")
                        put("job_category", buildJsonObject { put("data", buildJsonObject { put("id", match.category ?: ""); put("name", match.category ?: ""); put("slug", match.category?.lowercase() ?: "") }) })
                        put("report_at_address", buildJsonObject { put("data", buildJsonObject { put("line1", "${match.clientName} entrance"); put("line2", "Amsterdam") }) })
                        put("client", buildJsonObject { put("data", buildJsonObject { put("id", match.clientId); put("name", match.clientName); put("slug", match.clientId) }) })
                    })
                })
            })
        })
    }

    /** Laravel-style paging as the app reads it: `page` counts from 1; `limit` items a page. */
    private fun <T> page(items: List<T>, variables: JsonObject, item: (T) -> JsonElement): JsonObject {
        val limit = (variables["limit"]?.jsonPrimitive?.intOrNull ?: DEFAULT_LIMIT).coerceAtLeast(1)
        val page = (variables["page"]?.jsonPrimitive?.intOrNull ?: 1).coerceAtLeast(1)
        val from = ((page - 1) * limit).coerceAtMost(items.size)
        val to = (from + limit).coerceAtMost(items.size)
        return buildJsonObject {
            put("data", buildJsonArray { items.subList(from, to).forEach { add(item(it)) } })
            put("paginatorInfo", buildJsonObject {
                put("currentPage", page)
                put("hasMorePages", to < items.size)
            })
        }
    }

    private fun matchJson(match: PlanningState.Match, planning: PlanningState) = buildJsonObject {
        put("__typename", "Match")
        put("id", match.id)
        put("net_earnings_per_hour", money(match.currency, match.netEarningsPerHour, typename = true))
        put("status", match.status)
        put("claimed_cancellation_fee_at", JsonNull)
        put("substituted_by", match.substitutedBy?.let { buildJsonObject { put("contractor", buildJsonObject { put("name", it) }) } } ?: JsonNull)
        put("contractor", buildJsonObject {
            put("id", planning.worker.first)
            put("name", planning.worker.second)
        })
        put("shift", buildJsonObject {
            put("id", match.shiftId)
            put("starts_at", match.startsAt.toString())
            put("ends_at", match.endsAt.toString())
            put("job", jobJson(match))
        })
        put("payment_state", match.paymentState)
        put("fine_state", match.fineState)
        put("checkout_start", match.checkoutStart?.toString())
        put("checkout_end", match.checkoutEnd?.toString())
        put("invoices", buildJsonArray {
            match.paidAmount?.let { amount ->
                add(buildJsonObject { put("freelancer_invoice_group", buildJsonObject { put("amount_including_vat", amount) }) })
            }
        })
    }

    private fun jobJson(match: PlanningState.Match) = buildJsonObject {
        put("category", match.category?.let { buildJsonObject { put("name", it) } } ?: JsonNull)
        put("client", buildJsonObject {
            put("id", match.clientId)
            put("name", match.clientName)
            put("photo", match.clientPhoto)
        })
        put("is_agency", false)
    }

    private fun money(currency: String, amount: Double, typename: Boolean) = buildJsonObject {
        if (typename) put("__typename", "Currency")
        put("currency", currency)
        put("amount", amount)
    }
}
