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
        val clientResponseHours: Double = 24.0,
    )

    /** Jobs by shift id. */
    val jobs = mutableMapOf<String, Job>()
}

object ShiftDetailHandlers {

    /** Statuses from which the worker may still withdraw: an open application or an accepted shift. */
    private val CANCELLABLE = setOf("APPLIED", "HIRED")

    private fun cancellable(match: PlanningState.Match) = match.status in CANCELLABLE && match.startsAt.isAfter(OffsetDateTime.now())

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
                        // The worker's own open request: how many have applied, and the link that lets others apply.
                        put("substitute_requests", buildJsonArray {
                            backend.state.substitution.requests[match.id]?.let { applicants ->
                                add(buildJsonObject {
                                    put("id", match.id)
                                    put("net_earnings_per_hour", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour) })
                                    put("estimated_net_earnings", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour * hours) })
                                    put("factoring_requested", false)
                                    put("applied_with_factoring_allowed", false)
                                    put("cancellation_policy", job.cancellationPolicyHours)
                                    put("possible_substitute_count", applicants.size)
                                    put("shareable_substitution_link", "https://${backend.state.regions.getValue(backend.state.region).webHost}/substitution/${match.id}")
                                    put("contractor", buildJsonObject { put("id", match.id); put("name", "") })
                                })
                            }
                        })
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
                                put("avg_response_time_in_hours", job.clientResponseHours)
                                put("blocked_minutes_before_shift", JsonNull)
                            })
                            put("is_agency", false)
                        })
                    })
                })
            }
        }

        // The legacy shift page's JSON:API documents: the shift, then the HAL links it holds.
        fun shiftMatch(shiftId: String?) = planning.matches.firstOrNull { it.shiftId == shiftId } ?: throw HttpError(404, "Shift $shiftId not found")

        backend.rest("GET", "api/v3/shifts/{id}") { request ->
            val match = shiftMatch(request.pathParams["id"])
            val job = details.jobs[match.shiftId] ?: ShiftDetailState.Job(match.category ?: match.clientName)
            val jobLinks = "api/v3/jobs/job-${match.shiftId}"
            Response.json(buildJsonObject {
                put("data", buildJsonObject {
                    put("id", match.shiftId)
                    put("starts_at", match.startsAt.toString())
                    put("ends_at", match.endsAt.toString())
                    put("cancellation_policy", job.cancellationPolicyHours)
                    put("factoring_allowed", false)
                    put("status", "filled")
                    put("duration", Duration.between(match.startsAt, match.endsAt).toMinutes() / 60.0)
                    put("earnings_per_hour", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour) })
                    put("average_estimated_earnings_per_hour", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour) })
                    // A worker with a match follows it; the shift is no longer open to them.
                    put("links", buildJsonObject { put("my_match", "api/v3/matches"); put("apply", JsonNull); put("match_aggregates", JsonNull) })
                    put("contact_user", job.contactName?.let { name ->
                        buildJsonObject { put("data", buildJsonObject { put("name", name); put("phone", job.contactPhone); put("links", JsonNull) }) }
                    } ?: JsonNull)
                    put("job", buildJsonObject {
                        put("data", buildJsonObject {
                            put("id", "job-" + match.shiftId)
                            put("title", job.title)
                            put("extra_briefing", job.briefing)
                            put("tips", false)
                            put("links", buildJsonObject {
                                put("client", "api/v3/clients/${match.clientId}")
                                put("report_at_address", "$jobLinks/report-at-address")
                                put("job_category", "$jobLinks/job-category")
                                put("skills", "$jobLinks/skills")
                                put("appearances", "$jobLinks/appearances")
                            })
                        })
                    })
                })
            })
        }

        // The worker's match on a shift, as the V2 shift details read it.
        backend.rest("GET", "api/v3/shifts/{id}/my-match") { request ->
            val match = shiftMatch(request.pathParams["id"])
            val hours = Duration.between(match.startsAt, match.endsAt).toMinutes() / 60.0
            Response.json(buildJsonObject {
                put("data", buildJsonObject {
                    put("id", match.id)
                    put("status", match.status.lowercase())
                    put("contractor_status", if (match.status == "HIRED") "accepted" else match.status.lowercase())
                    put("net_earnings_per_hour", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour) })
                    put("estimated_net_earnings", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour * hours) })
                })
            })
        }

        // The worker's match: a shift that is over can be checked out once, and a checkout whose
        // hours the client changed waits for the worker's answer.
        backend.rest("GET", "api/v3/matches/{id}") { request ->
            val match = planning.matches.firstOrNull { it.id == request.pathParams["id"] } ?: throw HttpError(404, "Match not found")
            val checkout = backend.state.checkout.checkouts[match.id]
            val over = match.status == "HIRED" && match.endsAt.isBefore(OffsetDateTime.now())
            // A no-show the client reported on this match shows in the worker's status while it lasts;
            // once settled with a fine, the match counts as the worker's last-minute cancellation.
            val noShow = backend.state.noShows.cases[match.id]
            val fined = noShow?.status == "completed" && noShow.deposits.isNotEmpty()
            Response.json(buildJsonObject {
                put("data", buildJsonObject {
                    put("id", match.id)
                    put("status", if (fined) "cancelled_by_contractor" else if (match.status == "HIRED") "accepted" else match.status.lowercase())
                    put("client_status", match.status.lowercase())
                    put("contractor_status", noShow?.let { "no_show_dispute_${it.status}" } ?: checkout?.status ?: match.status.lowercase())
                    put("net_earnings_per_hour", buildJsonObject { put("currency", match.currency); put("amount", match.netEarningsPerHour) })
                    put("estimated_net_earnings_based_on_planned_hours", JsonNull)
                    listOf("requested_substitute_at", "scheduled_invoicing_at", "factoring_payment_date", "claimed_cancellation_fee_at",
                        "fine_removed_at", "checkout", "dispute", "invoice_group", "available_insurances", "possible_substitutes_count",
                        ).forEach { put(it, JsonNull) }
                    put("cancellation_policy", details.jobs[match.shiftId]?.cancellationPolicyHours ?: 48)
                    put("factoring_requested", false)
                    put("applied_with_factoring_allowed", false)
                    put("is_last_minute_cancellation", fined)
                    put("links", buildJsonObject {
                        val page = "${backend.baseUrl}dashboard/contractors/match/${match.id}"
                        put("contract", "$page/contract")
                        put("shift", "api/v3/shifts/${match.shiftId}")
                        listOf("requested_substitute", "claim_cancellation_fee", "did_not_work_options").forEach { put(it, JsonNull) }
                        // Within the cancellation policy's hours before the start, a substitute is asked for instead.
                        val policy = details.jobs[match.shiftId]?.cancellationPolicyHours ?: 48
                        val late = match.startsAt.minusHours(policy.toLong()).isBefore(OffsetDateTime.now())
                        put("cancel", if (cancellable(match) && !late) "$page/cancel" else null)
                        put("request_substitute", if (cancellable(match) && late && match.status == "HIRED") "$page/request-substitute" else null)
                        put("checkout", if (over && checkout == null) "api/v4/worker/matches/${match.id}/checkout" else null)
                        put("checkout_dispute", if (checkout?.status == "disputed_by_client") "api/v4/matches/${match.id}/checkout" else null)
                    })
                })
            })
        }

        backend.rest("GET", "api/v3/clients/{id}") { request ->
            val match = planning.matches.firstOrNull { it.clientId == request.pathParams["id"] } ?: throw HttpError(404, "Client not found")
            Response.json(buildJsonObject {
                put("data", buildJsonObject {
                    put("id", match.clientId)
                    put("uuid", match.clientId)
                    put("name", match.clientName)
                    put("slug", match.clientName.lowercase().replace(' ', '-'))
                    put("registration_name", match.clientName)
                    put("registration_id", match.clientId)
                    put("description", JsonNull)
                    put("links", buildJsonObject { put("photo", match.clientPhoto) })
                    put("payment_term", 14)
                })
            })
        }

        backend.rest("GET", "api/v3/jobs/job-{shiftId}/{related}") { request ->
            val match = shiftMatch(request.pathParams["shiftId"])
            val address = details.jobs[match.shiftId]?.address
            Response.json(buildJsonObject {
                when (request.pathParams["related"]) {
                    "job-category" -> put("data", buildJsonObject {
                        put("id", match.category.orEmpty()); put("name", match.category); put("slug", match.category.orEmpty().lowercase())
                        put("internalId", 0); put("name_translation", buildJsonObject {})
                        put("links", buildJsonObject { put("icon", "") })
                    })
                    "report-at-address" -> put("data", buildJsonObject {
                        put("zip_code", address?.zipCode); put("street", address?.street); put("number", address?.number)
                        put("number_with_extra", address?.number); put("extra", JsonNull); put("city", address?.city)
                        put("line1", address?.let { "${it.street} ${it.number}" }); put("line2", JsonNull); put("links", JsonNull)
                        put("geo", address?.let { buildJsonObject { put("lat", it.lat); put("lon", it.lon) } } ?: JsonNull)
                        put("zipcode", address?.zipCode); put("line3", JsonNull)
                        put("country", buildJsonObject { put("iso3166_1", "NL"); put("human", "Netherlands") })
                    })
                    "client" -> put("data", buildJsonObject {
                        put("id", match.clientId); put("uuid", match.clientId); put("name", match.clientName)
                        put("slug", match.clientName.lowercase().replace(' ', '-'))
                        put("registration_name", match.clientName); put("registration_id", match.clientId); put("description", "")
                        put("allow_temper_trial", false); put("payment_term", 14)
                        put("_links", buildJsonObject { put("hero_image", match.clientPhoto); put("thumb_image", match.clientPhoto) })
                    })
                    else -> put("data", buildJsonArray {})
                }
            })
        }

        // The match's assignment agreement: the client, the job, the hours, the rate and the cancellation policy.
        backend.rest("GET", "dashboard/contractors/match/{id}/contract") { request ->
            val match = planning.matches.firstOrNull { it.id == request.pathParams["id"] } ?: throw HttpError(404, "Match not found")
            val job = details.jobs[match.shiftId] ?: ShiftDetailState.Job(match.category ?: match.clientName)
            Response(200, "<html><body><h1>Assignment agreement</h1><p>${match.clientName} engages the worker as ${job.title} " +
                "from ${match.startsAt} to ${match.endsAt} at ${match.currency} ${match.netEarningsPerHour} an hour. " +
                "The worker may cancel free of charge up to ${job.cancellationPolicyHours} hours before the start.</p></body></html>", "text/html")
        }

        // The match's cancellation page (the legacy shift page opens it): opening it cancels the shift.
        backend.rest("GET", "dashboard/contractors/match/{id}/cancel") { request ->
            val match = planning.matches.firstOrNull { it.id == request.pathParams["id"] } ?: throw HttpError(404, "Match not found")
            if (!cancellable(match)) throw HttpError(422, "Match ${match.id} can't be cancelled")
            match.status = "CANCELLED"
            Response(200, "<html><body>Your shift is cancelled.</body></html>", "text/html")
        }

        // The match's request-substitute page: opening it asks for a substitute (as SubstitutionHandlers' request does).
        backend.rest("GET", "dashboard/contractors/match/{id}/request-substitute") { request ->
            val match = planning.matches.firstOrNull { it.id == request.pathParams["id"] } ?: throw HttpError(404, "Match not found")
            if (match.status != "HIRED" || !match.startsAt.isAfter(OffsetDateTime.now())) throw HttpError(422, "Match ${match.id} can't be handed on")
            match.status = "REQUESTED_SUBSTITUTE"
            backend.state.substitution.requests[match.id] = mutableListOf()
            Response(200, "<html><body>A substitute is requested.</body></html>", "text/html")
        }

        // Withdraws an application or cancels an accepted shift that hasn't started yet.
        backend.graphql("postCancelApplication") { variables, _ ->
            val match = match(variables["id"]?.jsonPrimitive?.content)
            if (!cancellable(match))
                throw GraphqlError("Match ${match.id} can't be cancelled", "BAD_USER_INPUT")
            match.status = "CANCELLED"
            buildJsonObject { put("cancelShiftApplication", JsonPrimitive(true)) }
        }
    }
}
