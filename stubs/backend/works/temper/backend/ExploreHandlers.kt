// Stand-in backend (see Backend.kt): the explore feed and the job page: open shifts by date
// (GET api/v3/shifts, filtered by the worker's filters, which it keeps as their explore preferences:
// GET api/v3/job-index-preferences), the dates a worker wants to be notified about (api/v3/contractor/{id}/
// preferred-dates), the job page (GraphQL getJobPage) and its view events.
package works.temper.backend

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object ExploreHandlers {

    fun register(backend: Backend) {
        val state = backend.state
        if (state.jobs.isEmpty()) seed(state)

        backend.rest("GET", "api/v3/shifts") { request ->
            val date = request.query("filter[date]")?.take(10)?.let(LocalDate::parse)
                ?: return@rest Response.error(422, "The filter[date] field is required.")
            val minRate = request.query("filter[hourly_rate]")?.toDoubleOrNull() ?: 0.0
            val client = request.query("filter[client]")
            val categories = request.query("filter[categories]")?.split(',')?.filter { it.isNotEmpty() }
            // A category is named by its name or by its id in the job sections' catalogue.
            val categoryNames = categories?.map { value ->
                ProfileHandlers.jobSections.values.firstNotNullOfOrNull { (_, names) -> names.entries.firstOrNull { "category-${it.key}" == value }?.value } ?: value
            }
            val language = request.query("filter[required_language]")
            val earliest = request.query("filter[earliest_start_time]")?.let(LocalTime::parse)
            fun flag(name: String) = request.query("filter[$name]") == "1"
            val radius = request.query("filter[distance][distance]")?.toDoubleOrNull()
            val lat = request.query("filter[distance][lat]")?.toDoubleOrNull()
            val lon = request.query("filter[distance][lon]")?.toDoubleOrNull()
            fun distance(shift: BackendState.Shift) = state.jobs.getValue(shift.jobId).let { job ->
                if (lat != null && lon != null) kilometres(lat, lon, job.lat, job.lon) else null
            }
            val now = OffsetDateTime.now()
            val shifts = state.shifts
                .filter { it.startsAt.toLocalDate() == date && it.endsAt.isAfter(now) && it.hourlyRate >= minRate }
                .filter { shift -> client == null || clientId(shift.jobId) == client }
                .filter { shift -> categoryNames == null || state.jobs.getValue(shift.jobId).category in categoryNames }
                .filter { shift -> radius == null || (distance(shift) ?: 0.0) <= radius }
                .filter { shift -> language == null || language in state.jobs.getValue(shift.jobId).languages }
                .filter { shift -> earliest == null || !shift.startsAt.toLocalTime().isBefore(earliest) }
                // Applicants against spots: none, fewer than the spots, or as many or more.
                .filter { !flag("no_applicants") || it.applicationsCount == 0 }
                .filter { !flag("few_applicants") || it.applicationsCount in 1 until it.openPositions }
                .filter { !flag("many_applicants") || it.applicationsCount > 0 && it.applicationsCount >= it.openPositions }
                // A client of a past match, a joined flexpool's client, a shift whose worker asked for a substitute.
                .filter { shift -> !flag("worked_with_client_before") || state.planning.matches.any { it.clientId == clientId(shift.jobId) && it.endsAt.isBefore(now) } }
                .filter { shift -> !flag("in_zenlenia") || state.flexpools.pools.any { it.status == "JOINED" && it.clientName == state.jobs.getValue(shift.jobId).clientName } }
                .filter { shift -> !flag("has_substituted_openings") || state.planning.matches.any { it.shiftId == shift.id && it.id in state.substitution.requests } }
                .sortedBy { it.startsAt }
            // The worker's filters are kept as their explore preferences (GET api/v3/job-index-preferences).
            if (request.query("remember_parameters") == "true") {
                state.explorePreferences[state.tokens[request.token].orEmpty()] = buildJsonObject {
                    put("categories", categories?.let { JsonArray(it.map(::JsonPrimitive)) } ?: JsonNull)
                    put("distance", if (radius == null) JsonNull else buildJsonObject {
                        put("distance", radius.toInt())
                        put("lat", request.query("filter[distance][lat]"))
                        put("lon", request.query("filter[distance][lon]"))
                    })
                    put("hourly_rate", minRate)
                    put("client", client)
                    put("required_language", language)
                }
            }
            Response.json(buildJsonObject {
                put("data", JsonArray(shifts.map { shiftEntity(state, it, distance(it)) }))
            })
        }

        backend.rest("GET", "api/v3/job-index-preferences") { request ->
            val filter = state.explorePreferences[state.tokens[request.token].orEmpty()]
            Response.json(buildJsonObject {
                put("data", if (filter == null) JsonNull else buildJsonObject { put("filter", filter) })
            })
        }

        backend.rest("GET", "api/v3/contractor/{id}/preferred-dates") { request ->
            val dates = state.preferredDates[request.pathParams.getValue("id")].orEmpty().sorted()
            Response.json(buildJsonObject {
                put("data", JsonArray(dates.map { buildJsonObject { put("date", it.toString()) } }))
            })
        }

        backend.rest("POST", "api/v3/contractor/{id}/preferred-dates") { request ->
            val date = request.query("date")?.let(LocalDate::parse)
                ?: return@rest Response.error(422, "The date field is required.")
            state.preferredDates.getOrPut(request.pathParams.getValue("id")) { mutableSetOf() } += date
            Response.json(buildJsonObject { put("data", buildJsonObject { put("date", date.toString()) }) }, 201)
        }

        backend.rest("DELETE", "api/v3/contractor/{id}/preferred-dates/{date}") { request ->
            val removed = state.preferredDates[request.pathParams.getValue("id")]
                ?.remove(LocalDate.parse(request.pathParams.getValue("date"))) == true
            if (removed) Response(204, "") else Response.error(404, "No such preferred date.")
        }

        backend.rest("POST", "api/v3/jobs/log-view-event") { request ->
            val jobId = request.query("job_id") ?: return@rest Response.error(422, "The job_id field is required.")
            state.jobViews += jobId to request.query("selected_shift_id")
            Response(204, "")
        }

        backend.graphql("getJobPage") { variables, _ ->
            val id = variables["id"]?.jsonPrimitive?.content
            val job = state.jobs[id] ?: throw GraphqlError("No job $id", "NOT_FOUND")
            val lat = variables["latitude"]?.jsonPrimitive?.doubleOrNull
            val lon = variables["longitude"]?.jsonPrimitive?.doubleOrNull
            buildJsonObject { put("job", jobPage(state, job, lat, lon)) }
        }
    }

    private fun clientId(jobId: String) = "c-$jobId"

    private fun names(values: List<String>): JsonElement = JsonArray(values.map { buildJsonObject { put("name", it) } })

    private fun money(currency: String, amount: Double) = buildJsonObject {
        put("__typename", "Money")
        put("currency", currency)
        put("amount", amount)
    }

    private fun currency(state: BackendState) = state.regions.getValue(state.region).currencyCode

    private fun shiftEntity(state: BackendState, shift: BackendState.Shift, distance: Double?): JsonObject {
        val job = state.jobs.getValue(shift.jobId)
        return buildJsonObject {
            put("id", shift.id)
            put("job", buildJsonObject {
                put("id", job.id)
                put("project", buildJsonObject {
                    put("id", "p-${job.id}")
                    put("client", buildJsonObject {
                        put("id", clientId(job.id))
                        put("name", job.clientName)
                        put("rating", buildJsonObject {
                            put("count", job.ratingCount)
                            put("average", job.rating)
                        })
                        put("links", buildJsonObject { put("hero_image", job.photo) })
                        put("description", job.clientDescription)
                    })
                })
                put("category", buildJsonObject { put("name", job.category) })
                put("links", buildJsonObject { put("hero_380_image", job.photo) })
                put("extra_briefing", job.briefing)
                put("skills", names(job.skills))
                put("appearances", names(job.clothing))
                put("report_at_address", buildJsonObject {
                    put("line1", job.address)
                    put("line2", job.city)
                    put("geo", buildJsonObject {
                        put("lat", job.lat)
                        put("lon", job.lon)
                    })
                })
            })
            put("starts_at", shift.startsAt.toString())
            put("ends_at", shift.endsAt.toString())
            put("open_positions", shift.openPositions)
            put("applications_count", shift.applicationsCount)
            put("distance", distance)
            put("average_estimated_earnings_per_hour", buildJsonObject {
                put("currency", currency(state))
                put("amount", shift.hourlyRate)
            })
            put("is_auto_accepted_when_applied", false)
            put("is_flexible", false)
            put("cancellation_policy", shift.cancellationPolicyHours)
        }
    }

    private fun jobPage(state: BackendState, job: BackendState.Job, lat: Double?, lon: Double?): JsonObject {
        val now = OffsetDateTime.now()
        val shifts = state.shifts.filter { it.jobId == job.id && it.startsAt.isAfter(now) }.sortedBy { it.startsAt }
        return buildJsonObject {
            put("photo", job.photo)
            put("briefing", job.briefing)
            put("tips", false)
            put("cancellation_policy", shifts.firstOrNull()?.cancellationPolicyHours ?: 48)
            put("category", buildJsonObject { put("name", job.category) })
            put("report_at_address", buildJsonObject {
                put("line1", job.address)
                put("line2", job.city)
                put("line3", JsonNull)
                put("zip_code", "")
                put("street", job.address)
                put("number", "")
                put("number_with_extra", "")
                put("city", job.city)
                put("geo", buildJsonObject {
                    put("lat", job.lat)
                    put("lon", job.lon)
                })
                put("directions_url", "https://maps.example/?q=${job.lat},${job.lon}")
                put("distance_from", if (lat != null && lon != null) JsonPrimitive(kilometres(lat, lon, job.lat, job.lon)) else JsonNull)
            })
            put("client", buildJsonObject {
                put("name", job.clientName)
                put("description", job.clientDescription)
                put("payment_term", JsonNull)
                put("factoring_allowed", false)
                put("factoring_payment_term_in_days", 14)
                put("general_rating", buildJsonObject {
                    put("avg", job.rating)
                    put("count", job.ratingCount)
                })
                put("documents", JsonArray(emptyList()))
                put("photo", job.photo)
                put("blocked_minutes_before_shift", JsonNull)
            })
            put("languages", JsonArray(emptyList()))
            put("skills", names(job.skills))
            put("clothing_regulations", names(job.clothing))
            put("applicable_shifts", buildJsonArray {
                shifts.forEach { shift ->
                    add(buildJsonObject {
                        put("id", shift.id)
                        put("starts_at", shift.startsAt.toString())
                        put("ends_at", shift.endsAt.toString())
                        put("estimated_earnings_per_hour", money(currency(state), shift.hourlyRate))
                        put("open_positions", shift.openPositions)
                        put("applications_count", shift.applicationsCount)
                        put("is_flexible", false)
                        put("start_time_earlier_variation", 0)
                        put("start_time_later_variation", 0)
                        put("end_time_earlier_variation", 0)
                        put("end_time_later_variation", 0)
                        put("cancellation_policy", shift.cancellationPolicyHours)
                        put("factoring_allowed", false)
                        put("is_zenlenia_member", false)
                        put("substitute_requests", JsonArray(emptyList()))
                    })
                }
            })
            put("negotiation_allowed", job.negotiationAllowed)
            put("is_agency", false)
        }
    }

    /** Great-circle distance in km. */
    private fun kilometres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    /**
     * Two jobs with shifts on the next two days, so a fresh server has a feed to show: the days of the
     * device the app runs on (the dates its feed asks for), at the region's hours.
     */
    private fun seed(state: BackendState) {
        val zone = ZoneId.of(state.regions.getValue(state.region).timezone)
        val tomorrow = LocalDate.now().plusDays(1)
        fun at(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(zone).toOffsetDateTime()
        state.jobs["j1"] = BackendState.Job(
            "j1", "Cafe Central", "Bartender", "Serve drinks and clear tables on the terrace.", null,
            "Damrak 1", "Amsterdam", 52.3760, 4.8970, skills = listOf("Barista"), clothing = listOf("Black shirt"),
            clientDescription = "A busy cafe on the square.", rating = 4.5, ratingCount = 12, languages = listOf("nl", "en"),
        )
        state.jobs["j2"] = BackendState.Job(
            "j2", "Hotel Noord", "Housekeeping", "Make up the rooms after check-out.", null,
            "Noordweg 5", "Amsterdam", 52.3900, 4.9200, languages = listOf("nl"),
        )
        state.shifts += BackendState.Shift("s1", "j1", at(tomorrow, 9), at(tomorrow, 17), 16.0, openPositions = 2)
        state.shifts += BackendState.Shift("s2", "j2", at(tomorrow, 12), at(tomorrow, 18), 15.0, applicationsCount = 1)
        state.shifts += BackendState.Shift("s3", "j1", at(tomorrow.plusDays(1), 9), at(tomorrow.plusDays(1), 17), 16.5)
    }
}
