// Stand-in backend (see Backend.kt): applying for shifts. postApplyForShiftsOfJobAsync checks
// the request and the worker's state (BackendState.applicants, by the token's account) and answers
// with the first missing step's URL (a block: blocked, the client's blacklist, the client's hours
// limit; a gap in the worker's profile; what the application must acknowledge), or queues one submission per shift under a new request id;
// the contract step reads the shift's agreement (or, taking a shift over, its replacement agreement);
// getShiftApplicationSubmissionStatus processes the queued submissions (a match in the planning, or
// a block reason) and reports them. The application steps' calls (update-ssn, postSetFreelancerFlag)
// change that state; the experience step's read and change the worker's work experiences.
package works.temper.backend

import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object ApplicationHandlers {

    /** What the server knows of a worker that decides whether an application may go ahead. */
    class Applicant {
        var ssn: String? = null
        var companyIdentificationNumber: String? = null
        var freelancer = false
        var vatId: String? = null
        var vatVerified = false
        /** The VAT id on file was found invalid: a valid one must replace it. */
        var vatRejected = false
        /** No-show block: the reason key, the number of no-shows behind it and the shift and match it is about. */
        var blockReasonKey: String? = null
        var noShowCount = 0
        var blockShiftId: String? = null
        var blockMatchId: String? = null
        /** Blocked from applying at all (applicant-is-blocked). */
        var blocked = false
        /** Clients (by name) that take no more applications from the worker. */
        val blacklistedBy = mutableSetOf<String>()
        /** The most hours the worker may work for one client, counting the shifts in the planning. */
        var maxHoursPerClient: Long? = null
        /** Skills the worker acknowledged in an application that went through. */
        val skills = mutableSetOf<String>()
        /** The freelancer flags the worker set (postSetFreelancerFlag), such as HIDE_TEMPER_CONNECT_INTRO. */
        val flags = mutableSetOf<String>()
    }

    class Submission(val shiftId: String, val earningsPerHour: Double?, var processedAt: OffsetDateTime? = null,
                     var reasonBlocked: String? = null, var matchId: String? = null)

    private const val STEPS = "https://staffing.example/shift-application/"

    fun register(backend: Backend) {
        val state = backend.state

        fun applicant(request: Request): Applicant {
            val email = request.token?.let { state.tokens[it] } ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            return state.applicants.getOrPut(email) { Applicant() }
        }

        backend.graphql("postApplyForShiftsOfJobAsync") { variables, request ->
            val applicant = applicant(request)
            val job = state.jobs[variables["job"]?.jsonPrimitive?.content] ?: throw GraphqlError("No such job.", "NOT_FOUND")
            val shifts = variables["shifts"]?.jsonArray?.map { it.jsonObject }.orEmpty()
            if (shifts.isEmpty()) throw GraphqlError("Choose at least one shift.", "BAD_USER_INPUT")
            fun ids(name: String) = (variables[name] as? kotlinx.serialization.json.JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
            val negotiating = variables["is_negotiating"]?.jsonPrimitive?.booleanOrNull == true
            val missingStep = when {
                applicant.blockReasonKey != null ->
                    "${STEPS}applicant-is-blocked-from-applying?reason_key=${applicant.blockReasonKey}&count=${applicant.noShowCount}" +
                        listOfNotNull(applicant.blockShiftId?.let { "&shift_id=$it" }, applicant.blockMatchId?.let { "&match_id=$it" }).joinToString("")
                applicant.blocked -> "${STEPS}applicant-is-blocked"
                job.clientName in applicant.blacklistedBy -> "${STEPS}applicant-is-blacklisted-for-client"
                applicant.maxHoursPerClient?.let { max -> hoursForClient(state, job.clientName, shifts.map { it["shift"]!!.jsonPrimitive.content }) > max } == true ->
                    "${STEPS}exceeded-maximum-work-hours-for-client"
                // The worker's own gaps come before what this application acknowledges.
                state.region == "NL" && applicant.ssn == null -> "${STEPS}user-has-no-ssn"
                state.region == "FR" && applicant.companyIdentificationNumber == null -> "${STEPS}user-has-no-company-identification-number"
                // A freelancer reads the intro of their shift type once, until they hide it.
                applicant.freelancer && "HIDE_TEMPER_CONNECT_INTRO" !in applicant.flags -> "https://staffing.example/freelancer-profile/temper-connect-intro"
                applicant.freelancer && applicant.vatId == null -> "${STEPS}submit-or-request-vat"
                applicant.freelancer && applicant.vatRejected -> "${STEPS}submit-valid-vat-or-contact-support"
                applicant.freelancer && !applicant.vatVerified -> "${STEPS}submitted-vat-waiting-for-confirmation"
                // Skills acknowledged in an earlier application stay acknowledged (getMissingSkillsForJob leaves them out).
                !(applicant.skills + ids("skills_acknowledged")).containsAll(job.skills) -> "${STEPS}missing-skills-acknowledge"
                !ids("appearances_acknowledged").containsAll(job.clothing) -> "${STEPS}there-are-appearances-not-acknowledged"
                shifts.any { it["agreed_for_contract"]?.jsonPrimitive?.booleanOrNull != true } -> "${STEPS}user-has-not-agreed-for-contract"
                negotiating && shifts.any { it["earnings_per_hour"] == null || it["earnings_per_hour"] is JsonNull } ->
                    "${STEPS}enter-a-negotiation-amount"
                else -> null
            }
            if (missingStep == null) applicant.skills += ids("skills_acknowledged")
            val answer = if (missingStep != null) {
                buildJsonObject { put("__typename", "MissingStep"); put("url", missingStep) }
            } else {
                val requestId = UUID.randomUUID().toString()
                state.submissions[requestId] = shifts.map { shift ->
                    val shiftId = shift["shift"]!!.jsonPrimitive.content
                    val rate = (shift["earnings_per_hour"] as? JsonPrimitive)?.content?.toDoubleOrNull()
                    Submission(shiftId, rate).also { if (negotiating && !job.negotiationAllowed) it.reasonBlocked = "NEGOTIATION_NOT_ALLOWED" }
                }
                if (negotiating) shifts.forEach { state.negotiationComments[it["shift"]!!.jsonPrimitive.content] = (variables["negotiation_elaboration"] as? JsonPrimitive)?.content }
                buildJsonObject { put("__typename", "AsynchronousApplication"); put("requestId", requestId) }
            }
            buildJsonObject { put("applyToShiftsOfJobAsynchronously", answer) }
        }

        backend.graphql("postSetFreelancerFlag") { variables, request ->
            val applicant = applicant(request)
            val flag = variables["freelancerFlag"]?.jsonPrimitive?.content ?: throw GraphqlError("Name the flag.", "BAD_USER_INPUT")
            val value = variables["value"]?.jsonPrimitive?.booleanOrNull == true
            if (value) applicant.flags += flag else applicant.flags -= flag
            buildJsonObject { put("setFreelancerFlag", value) }
        }

        // The requirements step: the job's skills the worker hasn't acknowledged yet, and its clothing regulations.
        backend.graphql("getMissingSkillsForJob") { variables, request ->
            val applicant = applicant(request)
            val job = state.jobs[variables["id"]?.jsonPrimitive?.content] ?: throw GraphqlError("No such job.", "NOT_FOUND")
            buildJsonObject {
                put("missingSkillsForJob", buildJsonArray {
                    (job.skills - applicant.skills).forEach { add(buildJsonObject { put("id", it); put("name", it) }) }
                })
            }
        }

        backend.graphql("getClothingRegulations") { variables, _ ->
            val job = state.jobs[variables["jobId"]?.jsonPrimitive?.content] ?: throw GraphqlError("No such job.", "NOT_FOUND")
            buildJsonObject {
                put("job", buildJsonObject {
                    put("clothing_regulations", buildJsonArray { job.clothing.forEach { add(buildJsonObject { put("id", it); put("name", it) }) } })
                })
            }
        }

        // The contract step's agreements, from the shift's job: its client, job, times and rate; taking a
        // shift over, also the worker replaced (an account, by its id).
        fun agreement(variables: JsonObject, title: String): String {
            val shift = state.shifts.firstOrNull { it.id == variables["shiftId"]?.jsonPrimitive?.content } ?: throw GraphqlError("No such shift.", "NOT_FOUND")
            val job = state.jobs.getValue(shift.jobId)
            val time = java.time.format.DateTimeFormatter.ofPattern("EEEE d MMMM HH:mm", java.util.Locale.ENGLISH)
            val rate = state.regions.getValue(state.region).currencySymbol + "%.2f".format(java.util.Locale.ROOT, shift.hourlyRate)
            return "<h3>$title</h3><p>${job.clientName} engages you as ${job.category} from ${time.format(shift.startsAt)} to ${time.format(shift.endsAt)} at $rate an hour.</p>"
        }

        backend.graphql("getRegularShiftApplicationContractTemplate") { variables, _ ->
            buildJsonObject { put("generateRegularShiftApplicationContractTemplate", buildJsonObject { put("template", agreement(variables, "Assignment agreement")) }) }
        }

        backend.graphql("getSubstituteShiftApplicationContractTemplate") { variables, _ ->
            val replaced = state.accounts.values.firstOrNull { it.id == variables["substituteFor"]?.jsonPrimitive?.content } ?: throw GraphqlError("No such worker.", "NOT_FOUND")
            val template = agreement(variables, "Replacement agreement") + "<p>You take the shift over from ${replaced.name}.</p>"
            buildJsonObject { put("generateSubstituteShiftApplicationContractTemplate", buildJsonObject { put("template", template) }) }
        }

        // The experience step: the job's category is missing until one of the worker's experiences
        // (BackendState.profiles, as the profile keeps them) names it; the catalogue is the profile's.
        fun profile(request: Request): ProfileHandlers.Profile {
            val email = request.token?.let { state.tokens[it] } ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            return state.profiles.getOrPut(email) { ProfileHandlers.Profile() }
        }

        backend.graphql("getJobSections") { _, _ ->
            buildJsonObject {
                put("jobSections", buildJsonArray {
                    ProfileHandlers.jobSections.forEach { (id, section) ->
                        add(buildJsonObject {
                            put("id", "section-$id")
                            put("name", section.first)
                            put("categories", buildJsonArray {
                                section.second.forEach { (categoryId, name) -> add(buildJsonObject { put("id", "category-$categoryId"); put("name", name) }) }
                            })
                        })
                    }
                })
            }
        }

        backend.graphql("getMissingCaregoriesForJob") { variables, request ->
            val job = state.jobs[variables["id"]?.jsonPrimitive?.content] ?: throw GraphqlError("No such job.", "NOT_FOUND")
            val known = profile(request).workExperiences.flatMap { it.categoryIds }
            buildJsonObject {
                put("missingExperienceForJob", buildJsonArray {
                    ProfileHandlers.jobSections.values.flatMap { it.second.entries }
                        .filter { it.value == job.category && it.key !in known }
                        .forEach { add(buildJsonObject { put("id", "category-${it.key}"); put("name", it.value) }) }
                })
            }
        }

        /** An added or changed experience, checked against the catalogue. */
        fun experience(variables: JsonObject, id: Int): ProfileHandlers.WorkExperience {
            val sectionId = variables["telbeTo"]?.jsonPrimitive?.content?.removePrefix("section-")?.toIntOrNull()
            val section = ProfileHandlers.jobSections[sectionId] ?: throw GraphqlError("Unknown job section.", "BAD_USER_INPUT")
            val categoryIds = variables["categories"]?.jsonArray?.map { it.jsonPrimitive.content.removePrefix("category-").toIntOrNull() }.orEmpty()
            if (categoryIds.isEmpty() || !section.second.keys.containsAll(categoryIds)) throw GraphqlError("Choose roles of the job section.", "BAD_USER_INPUT")
            val company = variables["companyName"]?.jsonPrimitive?.content?.trim().orEmpty()
            if (company.isEmpty()) throw GraphqlError("The company name is required.", "BAD_USER_INPUT")
            val from = variables["from"]?.jsonPrimitive?.content ?: throw GraphqlError("The start date is required.", "BAD_USER_INPUT")
            val to = (variables["to"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            if (to != null && to < from) throw GraphqlError("The end date must be after the start date.", "BAD_USER_INPUT")
            return ProfileHandlers.WorkExperience(id, company, "", sectionId!!, categoryIds.filterNotNull(), from, to)
        }

        backend.graphql("postAddExperience") { variables, request ->
            val profile = profile(request)
            val added = experience(variables, profile.nextWorkExperienceId++)
            profile.workExperiences += added
            buildJsonObject { put("addExperience", buildJsonObject { put("id", added.id.toString()) }) }
        }

        backend.graphql("postUpdateExperience") { variables, request ->
            val experiences = profile(request).workExperiences
            val id = variables["experienceId"]?.jsonPrimitive?.content?.toIntOrNull()
            val index = experiences.indexOfFirst { it.id == id }
            if (index < 0) throw GraphqlError("No such experience.", "NOT_FOUND")
            experiences[index] = experience(variables, id!!)
            buildJsonObject { put("updateExperience", buildJsonObject { put("id", id.toString()) }) }
        }

        backend.graphql("postDeleteExperience") { variables, request ->
            val id = variables["experienceId"]?.jsonPrimitive?.content?.toIntOrNull()
            buildJsonObject { put("deleteExperience", profile(request).workExperiences.removeIf { it.id == id }) }
        }

        // The BSN step: a Dutch social security number is nine digits that pass the eleven test.
        backend.rest("PUT", "api/v4/worker/profile:update-ssn") { request ->
            val email = request.token?.let { state.tokens[it] } ?: throw HttpError(401, "Unauthenticated.")
            val body = request.json.jsonObject
            val ssn = body["ssn"]?.jsonPrimitive?.content.orEmpty()
            val valid = ssn.length == 9 && ssn.all { it.isDigit() } &&
                ssn.mapIndexed { i, c -> (if (i == 8) -1 else 9 - i) * (c - '0') }.sum() % 11 == 0
            if (!valid) throw HttpError(422, "The ssn is not valid.")
            if (body["allow_ssn_sharing"]?.jsonPrimitive?.booleanOrNull != true) throw HttpError(422, "Sharing the ssn must be allowed.")
            state.applicants.getOrPut(email) { Applicant() }.ssn = ssn
            Response(200, "")
        }

        // The company number step (FR): a SIRET is fourteen digits that pass the Luhn check.
        backend.rest("POST", "api/v4/worker/profile:update-company-identification-number") { request ->
            val email = request.token?.let { state.tokens[it] } ?: throw HttpError(401, "Unauthenticated.")
            val number = request.json.jsonObject["company_identification_number"]?.jsonPrimitive?.content.orEmpty()
            val valid = number.length == 14 && number.all { it.isDigit() } &&
                number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum() % 10 == 0
            if (!valid) throw HttpError(422, "The company identification number is not valid.")
            state.applicants.getOrPut(email) { Applicant() }.companyIdentificationNumber = number
            Response(200, "")
        }

        backend.graphql("getShiftApplicationSubmissionStatus") { variables, _ ->
            val submissions = state.submissions[variables["requestId"]?.jsonPrimitive?.content]
                ?: throw GraphqlError("No such application request.", "NOT_FOUND")
            submissions.filter { it.processedAt == null }.forEach { process(state, it) }
            buildJsonObject {
                put("shiftApplicationSubmission", buildJsonArray {
                    submissions.forEach { submission ->
                        val shift = state.shifts.first { it.id == submission.shiftId }
                        add(buildJsonObject {
                            put("request_id", variables["requestId"]!!)
                            put("shift", buildJsonObject {
                                put("id", shift.id)
                                put("starts_at", shift.startsAt.toString())
                                put("ends_at", shift.endsAt.toString())
                            })
                            put("reason_blocked", submission.reasonBlocked)
                            put("processed_at", submission.processedAt.toString())
                            put("match", submission.matchId?.let { id -> buildJsonObject { put("id", id) } } ?: JsonNull)
                        })
                    }
                })
            }
        }
    }

    /** The hours of the worker's planned shifts for a client (not cancelled) and of the shifts applied for. */
    private fun hoursForClient(state: BackendState, clientName: String, shiftIds: List<String>): Long =
        (state.planning.matches.filter { it.clientName == clientName && it.status != "CANCELLED" }.map { it.startsAt to it.endsAt } +
            state.shifts.filter { it.id in shiftIds }.map { it.startsAt to it.endsAt })
            .sumOf { (start, end) -> java.time.Duration.between(start, end).toHours() }

    /** Takes a queued submission: blocked when the shift can't take it, else a match for the worker. */
    private fun process(state: BackendState, submission: Submission) {
        val now = OffsetDateTime.now()
        val shift = state.shifts.firstOrNull { it.id == submission.shiftId }
        submission.processedAt = now
        if (submission.reasonBlocked != null) return
        submission.reasonBlocked = when {
            shift == null || shift.openPositions <= 0 -> "NO_OPEN_POSITIONS"
            !shift.startsAt.isAfter(now) -> "ALREADY_STARTED"
            state.planning.matches.any { it.shiftId == shift.id } -> "ALREADY_APPLIED"
            else -> null
        }
        if (submission.reasonBlocked != null || shift == null) return
        val job = state.jobs.getValue(shift.jobId)
        val match = PlanningState.Match(
            id = UUID.randomUUID().toString(), shiftId = shift.id, clientId = "c-${job.id}", clientName = job.clientName,
            category = job.category, startsAt = shift.startsAt, endsAt = shift.endsAt,
            netEarningsPerHour = submission.earningsPerHour ?: shift.hourlyRate, status = "APPLIED",
        )
        state.planning.matches += match
        shift.applicationsCount++
        submission.matchId = match.id
    }
}
