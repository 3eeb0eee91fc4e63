// Stand-in backend (see Backend.kt): substitution of an accepted shift (PlanningState's matches).
// The worker asks for a substitute, other workers apply through the shared link, the worker lists
// the applicants, reads one's profile and experience, accepts one or cancels the request.
// The paths are inferred (README), as SubstitutionApiImpl's request builders send them.
package works.temper.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SubstitutionState {

    /** A worker who applied to take over a shift, with what their profile shows. */
    class Applicant(
        val userUuid: String,
        val firstName: String,
        val lastName: String,
        val city: String,
        val ageGroup: String = "25_plus",
        val rating: Float? = null,
        val ratingCount: Int? = null,
        val attendance: Float? = null,
        val punctuality: Float? = null,
        val workedAtClientBefore: Boolean = false,
        val about: String? = null,
        val platformExperience: List<PlatformExperience> = emptyList(),
        val otherExperience: List<OtherExperience> = emptyList(),
    ) {
        /** The applicant's own match on the shift, which accepting turns into the hired one. */
        val matchKey = "sub-$userUuid"
    }

    /** Shifts worked through the platform in one job category: its badge, ratings and skills endorsed (by name, how often). */
    class PlatformExperience(val category: String, val badge: String = "none", val rating: Float? = null, val ratingCount: Int = 0, val skills: Map<String, Int> = emptyMap())

    /** Work done elsewhere, as the applicant's profile lists it. */
    class OtherExperience(val company: String, val from: String, val till: String?, val categories: List<String>)

    /** Open requests by the original match key, with their applicants in the order they applied. */
    val requests = mutableMapOf<String, MutableList<Applicant>>()
}

object SubstitutionHandlers {

    /** A job category or skill as the server names it: a key, a default name and the name per language. */
    private fun named(name: String) = buildJsonObject {
        put("key", name.lowercase().replace(' ', '_'))
        put("default_name", name)
        put("name", buildJsonArray { add(buildJsonObject { put("locale", "en"); put("name", name) }) })
    }

    private const val BASE = "api/v4/matches/{matchKey}/substitution"

    fun register(backend: Backend) {
        val planning = backend.state.planning
        val state = backend.state.substitution

        fun match(key: String?) = planning.matches.firstOrNull { it.id == key }
            ?: throw HttpError(404, "Match $key not found")

        fun request(key: String?): MutableList<SubstitutionState.Applicant> {
            match(key)
            return state.requests[key] ?: throw HttpError(404, "No substitution requested for $key")
        }

        fun applicant(request: Request) = request(request.pathParams["matchKey"])
            .firstOrNull { request.pathParams["applicant"] in setOf(it.matchKey, it.userUuid) }
            ?: throw HttpError(404, "No applicant ${request.pathParams["applicant"]}")

        // Only an accepted shift can be handed on.
        backend.rest("POST", BASE) { request ->
            val match = match(request.pathParams["matchKey"])
            if (match.status != "HIRED") throw HttpError(409, "Match ${match.id} is ${match.status}")
            match.status = "REQUESTED_SUBSTITUTE"
            state.requests[match.id] = mutableListOf()
            Response(201, "")
        }

        backend.rest("POST", "$BASE/applications") { request ->
            val applicants = request(request.pathParams["matchKey"])
            val body = request.json.jsonObject
            fun field(name: String) = body[name]?.jsonPrimitive?.content ?: throw HttpError(400, "$name required")
            val applicant = SubstitutionState.Applicant(field("user_uuid"), field("first_name"), field("last_name"), field("city"))
            applicants.removeAll { it.userUuid == applicant.userUuid }
            applicants += applicant
            Response(201, "")
        }

        backend.rest("GET", "$BASE/applications") { request ->
            Response.json(buildJsonArray {
                request(request.pathParams["matchKey"]).forEach {
                    add(buildJsonObject {
                        put("match_key", it.matchKey)
                        put("applicant", buildJsonObject {
                            put("user_key", "key-" + it.userUuid)
                            put("user_uuid", it.userUuid)
                            put("first_name", it.firstName)
                            put("last_name", it.lastName)
                            put("profile_photo_url", "")
                            put("overall_rating", it.rating)
                            put("overall_rating_count", it.ratingCount)
                            put("has_worked_at_client_before", it.workedAtClientBefore)
                            put("is_in_zenlenia", false)
                            put("is_temper_pro", false)
                        })
                    })
                }
            })
        }

        backend.rest("GET", "$BASE/applications/{applicant}/profile") { request ->
            val applicant = applicant(request)
            Response.json(buildJsonObject {
                put("userUuid", applicant.userUuid)
                put("about", applicant.about)
                put("ageGroup", applicant.ageGroup)
                put("statistics", buildJsonObject {
                    put("attendance", applicant.attendance)
                    put("punctuality", applicant.punctuality)
                    put("substitution_rate", JsonNull)
                })
                put("address", buildJsonObject { put("city", applicant.city) })
            })
        }

        backend.rest("GET", "$BASE/applications/{applicant}/platform-experience") { request ->
            val applicant = applicant(request)
            Response.json(buildJsonObject {
                put("user_uuid", applicant.userUuid)
                put("temper_experience", buildJsonArray {
                    applicant.platformExperience.forEach { experience ->
                        add(buildJsonObject {
                            put("job_category", named(experience.category))
                            put("job_category_badge", experience.badge)
                            put("ratings", buildJsonObject {
                                put("rating", experience.rating)
                                put("rating_count", experience.ratingCount)
                            })
                            put("endorsed_skills", buildJsonArray {
                                experience.skills.forEach { (skill, count) ->
                                    add(JsonObject(named(skill) + ("positive_endorsements" to JsonPrimitive(count))))
                                }
                            })
                        })
                    }
                })
            })
        }

        backend.rest("GET", "$BASE/applications/{applicant}/other-experience") { request ->
            val applicant = applicant(request)
            Response.json(buildJsonObject {
                put("user_uuid", applicant.userUuid)
                put("other-experience", buildJsonArray {
                    applicant.otherExperience.forEach { experience ->
                        add(buildJsonObject {
                            put("company_name", experience.company)
                            put("period", buildJsonObject {
                                put("from", experience.from)
                                put("till", experience.till)
                            })
                            put("job_categories", buildJsonArray { experience.categories.forEach { add(named(it)) } })
                        })
                    }
                })
            })
        }

        // The chosen applicant takes the shift over; the request is closed.
        backend.rest("POST", "$BASE/applications/{applicant}:accept") { request ->
            val applicant = applicant(request)
            val match = match(request.pathParams["matchKey"])
            match.status = "SUBSTITUTED"
            match.substitutedBy = "${applicant.firstName} ${applicant.lastName}"
            state.requests.remove(match.id)
            Response(204, "")
        }

        // The worker keeps the shift.
        backend.rest("POST", "$BASE:cancel") { request ->
            request(request.pathParams["matchKey"])
            match(request.pathParams["matchKey"]).status = "HIRED"
            state.requests.remove(request.pathParams["matchKey"])
            Response(204, "")
        }
    }
}
