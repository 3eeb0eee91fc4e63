// Stand-in backend (see Backend.kt): the worker's profile. The job sections and their job
// categories are the server's catalogue; each worker's bio and work experiences are kept in
// BackendState.profiles, under the account the request's token names, and changed by the calls
// that add, update or delete them.
package works.temper.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object ProfileHandlers {

    /** A worker's profile as the server keeps it. */
    class Profile {
        var bio: String? = null
        val workExperiences = mutableListOf<WorkExperience>()
        var nextWorkExperienceId = 1
        var photo: String? = null
        val ratings = mutableListOf<Int>()
        val languages = mutableListOf<LanguageExperience>()
        var nextLanguageId = 1
        val certificates = mutableListOf<Certificate>()
        var declaredNoCertificate = false
        var declaredNoWorkExperience = false
    }

    /** A certificate on a profile; [type] is one of [certificateTypes]. */
    class Certificate(
        val id: String, val title: String, val type: Int, val institution: String, val dateOfIssue: String,
        val description: String? = null, val website: String? = null, val file: String? = null, val content: ByteArray? = null,
    )

    /** The parts of a multipart form by name: each part's file name (if any) and content, one char a byte. */
    private fun parts(request: Request): Map<String, Pair<String?, String>> {
        val body = String(request.bytes, Charsets.ISO_8859_1)
        val boundary = body.substringBefore("\r\n")
        return body.split(boundary).mapNotNull { part ->
            val headers = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            name to (Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }

    /** A language the worker speaks (ISO 639-1 code) at one of [languageLevels]. */
    class LanguageExperience(val id: Int, val language: String, val levelId: Int)

    class WorkExperience(
        val id: Int,
        var companyName: String,
        var location: String,
        var sectionId: Int,
        var categoryIds: List<Int>,
        var from: String,
        var to: String?,
    )

    /** Job sections (id to name) with their job categories (id to name). */
    val jobSections = linkedMapOf(
        1 to ("Hospitality" to linkedMapOf(11 to "Bartender", 12 to "Waiter", 13 to "Host")),
        2 to ("Logistics" to linkedMapOf(21 to "Order picker", 22 to "Driver")),
        3 to ("Retail" to linkedMapOf(31 to "Cashier", 32 to "Stocker")),
    )

    /** The languages a worker can add (ISO 639-1 codes) and the levels they can speak them at. */
    val languages = listOf("nl", "en", "fr", "de", "es", "pl")
    val languageLevels = linkedMapOf(1 to "Basic", 2 to "Good", 3 to "Fluent", 4 to "Native")

    /** The kinds of certificate a worker can add (id to name). */
    val certificateTypes = linkedMapOf(1 to "Diploma", 2 to "Course", 3 to "Licence")

    fun register(backend: Backend) {
        val state = backend.state

        fun profile(request: Request): Profile {
            val email = request.token?.let { state.tokens[it] } ?: throw HttpError(401, "Unauthenticated.")
            return state.profiles.getOrPut(email) { Profile() }
        }

        fun authorised(request: Request, block: (Profile) -> Response): Response =
            try { block(profile(request)) } catch (e: HttpError) { Response.error(e.status, e.message.orEmpty()) }

        fun JsonObject.text(name: String) = (this[name] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

        /** Checks an added or updated experience against the catalogue, and reads it. */
        fun readExperience(body: JsonObject, id: Int): WorkExperience {
            val sectionId = body["job_section_id"]?.jsonPrimitive?.int ?: throw HttpError(422, "A job section is required.")
            val section = jobSections[sectionId] ?: throw HttpError(422, "Unknown job section.")
            val categoryIds = body["job_category_ids"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
            if (categoryIds.isEmpty() || !section.second.keys.containsAll(categoryIds)) throw HttpError(422, "Choose job categories of the section.")
            val company = body.text("company_name")?.trim().orEmpty()
            if (company.isEmpty()) throw HttpError(422, "The company name is required.")
            val from = body.text("from") ?: throw HttpError(422, "The start date is required.")
            val to = body.text("to")
            if (to != null && to < from) throw HttpError(422, "The end date must be after the start date.")
            return WorkExperience(id, company, body.text("location").orEmpty(), sectionId, categoryIds, from, to)
        }

        backend.rest("GET", "api/v3/job-sections") { _ ->
            Response.json(buildJsonObject {
                put("data", buildJsonArray {
                    jobSections.forEach { (id, section) ->
                        add(buildJsonObject {
                            put("id", "section-$id")
                            put("name", section.first)
                            put("long_name", section.first)
                            put("internalId", id)
                            put("name_translation", JsonNull)
                            put("job_categories", buildJsonObject {
                                put("data", buildJsonArray {
                                    section.second.forEach { (categoryId, name) ->
                                        add(buildJsonObject {
                                            put("id", "category-$categoryId")
                                            put("name", name)
                                            put("slug", name.lowercase().replace(' ', '-'))
                                            put("internalId", categoryId.toString())
                                            put("name_translation", JsonNull)
                                        })
                                    }
                                })
                            })
                        })
                    }
                })
            })
        }

        backend.rest("GET", "api/v4/worker/profile/work-experiences") { request ->
            authorised(request) { profile ->
                Response.json(buildJsonObject {
                    put("data", JsonArray(profile.workExperiences.map { experience ->
                        buildJsonObject {
                            put("work_experience_id", experience.id)
                            put("company_name", experience.companyName)
                            put("location", experience.location)
                            put("job_section_id", experience.sectionId)
                            put("job_categories", buildJsonArray { experience.categoryIds.forEach { add(buildJsonObject { put("id", it) }) } })
                            put("from", experience.from)
                            put("to", experience.to?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: JsonNull)
                        }
                    }))
                })
            }
        }

        backend.rest("POST", "api/v4/worker/profile:add-work-experience") { request ->
            authorised(request) { profile ->
                profile.workExperiences += readExperience(request.json.jsonObject, profile.nextWorkExperienceId++)
                Response(201, "")
            }
        }

        backend.rest("PUT", "api/v4/worker/profile/work-experience/{id}:update-work-experience") { request ->
            authorised(request) { profile ->
                val id = request.pathParams.getValue("id").toIntOrNull()
                val index = profile.workExperiences.indexOfFirst { it.id == id }
                if (index < 0) return@authorised Response.error(404, "No such work experience.")
                profile.workExperiences[index] = readExperience(request.json.jsonObject, id!!)
                Response(200, "")
            }
        }

        backend.rest("DELETE", "api/v4/worker/profile/work-experience/{id}:delete-work-experience") { request ->
            authorised(request) { profile ->
                val id = request.pathParams.getValue("id").toIntOrNull()
                if (!profile.workExperiences.removeIf { it.id == id }) return@authorised Response.error(404, "No such work experience.")
                Response(200, "")
            }
        }

        backend.rest("POST", "api/v4/worker/profile:add-bio") { request ->
            authorised(request) { profile ->
                val bio = request.json.jsonObject.text("profile_bio")?.trim().orEmpty()
                if (bio.isEmpty()) return@authorised Response.error(422, "The bio is required.")
                profile.bio = bio
                Response(200, "")
            }
        }

        // The worker's profile details: the names and email of the account, and the bio.
        backend.rest("GET", "api/v4/worker/profile/") { request ->
            authorised(request) { profile ->
                val email = state.tokens.getValue(request.token!!)
                val names = state.accounts.getValue(email).name.orEmpty().trim().split(Regex("\\s+"), limit = 2)
                Response.json(buildJsonObject {
                    put("given_name", names.first())
                    put("family_name", names.getOrElse(1) { "" })
                    put("email", email)
                    put("bio", profile.bio)
                })
            }
        }
            // The worker's account with the fields asked for in include (profile_photo, rating).
        backend.rest("GET", "api/v2/user") { request ->
            authorised(request) { profile ->
                val email = state.tokens.getValue(request.token!!)
                val account = state.accounts.getValue(email)
                val include = request.query["include"].orEmpty().flatMap { it.split(',') }
                val names = account.name.orEmpty().trim().split(Regex("\\s+"), limit = 2)
                Response.json(buildJsonObject {
                    put("data", buildJsonObject {
                        put("id", email)
                        put("email", email)
                        put("full_name", account.name.orEmpty())
                        put("first_name", names.first())
                        put("last_name", names.getOrElse(1) { "" })
                        put("bio", profile.bio)
                        if ("profile_photo" in include) put("profile_photo", profile.photo)
                        if ("rating" in include) put("rating", if (profile.ratings.isEmpty()) 0.0 else profile.ratings.average())
                        // The saved home address (IdentityHandlers), when asked for.
                        val home = state.homeAddresses[email]?.takeIf { "home_address" in include }
                        put("home_address", buildJsonObject {
                            if (home == null) put("data", JsonNull)
                            else put("data", buildJsonObject { put("street", home.line1); put("zipCode", home.postcode); put("city", home.city) })
                        })
                    })
                })
            }
        }

        // Onboarding progress: each step is done when the profile holds what it asks for (the ID
        // step once an ID check passed).
        backend.rest("GET", "api/v4/worker/onboarding") { request ->
            authorised(request) { profile ->
                val steps = listOf(
                    "upload-profile-picture" to (profile.photo != null),
                    "add-bio" to (profile.bio != null),
                    "add-working-experience" to (profile.workExperiences.isNotEmpty() || profile.declaredNoWorkExperience),
                    "add-language-experience" to profile.languages.isNotEmpty(),
                    "add-certificates" to (profile.certificates.isNotEmpty() || profile.declaredNoCertificate),
                    "id-verification" to state.idValidations[state.tokens[request.token]].orEmpty().any { it.valid == true },
                )
                Response.json(buildJsonObject {
                    put("sections", buildJsonArray {
                        add(buildJsonObject {
                            put("id", "optimize-profile")
                            put("key", "freeflexer.onboarding.section.optimize-profile")
                            put("completed", steps.all { it.second })
                            put("steps", buildJsonArray {
                                steps.forEach { (key, done) ->
                                    add(buildJsonObject {
                                        put("id", key)
                                        put("key", "freeflexer.onboarding.step.$key")
                                        put("mandatory", false)
                                        put("show_in_screen", true)
                                        put("completed", done)
                                        put("actions", buildJsonArray {
                                            add(buildJsonObject {
                                                put("id", "$key-action")
                                                put("key", key)
                                                put("mandatory", false)
                                                put("completed_at", if (done) "2024-01-01T00:00:00+00:00" else null)
                                            })
                                        })
                                    })
                                }
                            })
                        })
                    })
                })
            }
        }

        backend.rest("GET", "api/v4/worker/profile/languages") { _ ->
            Response.json(JsonArray(languages.map { buildJsonObject { put("iso639_1", it) } }))
        }

        backend.rest("GET", "api/v4/worker/profile/levels") { _ ->
            Response.json(JsonArray(languageLevels.map { (id, name) -> buildJsonObject { put("id", id); put("name", name) } }))
        }

        // The worker's languages, each with its level.
        backend.rest("GET", "api/v4/worker/profile/language-levels") { request ->
            authorised(request) { profile ->
                Response.json(JsonArray(profile.languages.map { experience ->
                    buildJsonObject {
                        put("id", experience.id.toString())
                        put("language", buildJsonObject { put("iso639_1", experience.language) })
                        put("level", buildJsonObject {
                            put("id", experience.levelId)
                            put("name", languageLevels.getValue(experience.levelId))
                        })
                    }
                }))
            }
        }

        // Adds a language at a level; a language the worker already has is refused.
        backend.rest("POST", "api/v4/worker/profile/language-levels:store") { request ->
            authorised(request) { profile ->
                val body = request.json.jsonObject
                val language = body.text("language")
                val levelId = body["level_id"]?.jsonPrimitive?.int
                when {
                    language !in languages -> Response.error(422, "Unknown language.")
                    levelId !in languageLevels -> Response.error(422, "Unknown language level.")
                    profile.languages.any { it.language == language } -> Response.error(422, "The language is already in the profile.")
                    else -> {
                        profile.languages += LanguageExperience(profile.nextLanguageId++, language!!, levelId!!)
                        Response(201, "")
                    }
                }
            }
        }

        backend.rest("DELETE", "api/v4/worker/profile/language-levels:delete") { request ->
            authorised(request) { profile ->
                val id = request.json.jsonObject.text("id")?.toIntOrNull()
                if (!profile.languages.removeIf { it.id == id }) return@authorised Response.error(404, "No such language.")
                Response(200, "")
            }
        }

        backend.rest("GET", "api/v4/worker/profile/certificate-types") { _ ->
            Response.json(JsonArray(certificateTypes.map { (id, name) -> buildJsonObject { put("id", id); put("name", name) } }))
        }

        backend.rest("GET", "api/v4/worker/profile/certificates") { request ->
            authorised(request) { profile ->
                Response.json(JsonArray(profile.certificates.map { certificate ->
                    buildJsonObject {
                        put("id", certificate.id)
                        put("title", certificate.title)
                        put("type", certificate.type)
                        put("institution", certificate.institution)
                        put("date_of_issue", certificate.dateOfIssue)
                        put("description", certificate.description)
                        put("website", certificate.website)
                        put("file", certificate.file)
                    }
                }))
            }
        }

        // Stores a certificate from its form, or (update, with its id) replaces one; a new
        // certificate needs its file, and the worker's consent.
        for (action in listOf("store", "update")) {
            backend.rest("POST", "api/v4/worker/profile/certificates:$action") { request ->
                authorised(request) { profile ->
                    val form = parts(request)
                    val text = { name: String -> form[name]?.second?.takeIf { it.isNotBlank() }?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) } }
                    val old = text("id")?.let { id -> profile.certificates.firstOrNull { it.id == id } ?: return@authorised Response.error(404, "No such certificate.") }
                    val file = form["file"]?.takeIf { it.second.isNotEmpty() }?.let { (name, content) -> "certificates/${content.hashCode().toUInt().toString(16)}/${name ?: "file"}" }
                    val type = text("type")?.toIntOrNull()
                    val date = text("date_of_issue")
                    when {
                        text("title") == null || text("institution") == null -> Response.error(422, "The title and institution are required.")
                        type !in certificateTypes -> Response.error(422, "Unknown certificate type.")
                        date == null || runCatching { java.time.LocalDate.parse(date) }.isFailure -> Response.error(422, "The date of issue is invalid.")
                        old == null && file == null -> Response.error(422, "The certificate's file is missing.")
                        old == null && text("consent") != "1" && text("consent") != "true" -> Response.error(422, "The consent is required.")
                        else -> {
                            val certificate = Certificate(old?.id ?: "c${profile.certificates.size + 1}-${System.nanoTime()}", text("title")!!, type!!,
                                text("institution")!!, date, text("description"), text("website"), file ?: old?.file,
                                form["file"]?.second?.takeIf { file != null }?.toByteArray(Charsets.ISO_8859_1) ?: old?.content)
                            if (old == null) profile.certificates += certificate else profile.certificates[profile.certificates.indexOf(old)] = certificate
                            Response(if (old == null) 201 else 200, "")
                        }
                    }
                }
            }
        }

        // A stored certificate's document, at the path its `file` names; only its owner gets it.
        backend.rest("GET", "certificates/{hash}/{name}") { request ->
            authorised(request) { profile ->
                val certificate = profile.certificates.firstOrNull { "/" + it.file == request.path && it.content != null }
                    ?: return@authorised Response.error(404, "No such document.")
                val type = if (request.path.endsWith(".pdf", ignoreCase = true)) "application/pdf" else java.net.URLConnection.guessContentTypeFromName(request.path) ?: "application/octet-stream"
                Response(200, "", type, bytes = certificate.content)
            }
        }

        backend.rest("DELETE", "api/v4/worker/profile/certificates:delete") { request ->
            authorised(request) { profile ->
                if (profile.certificates.removeIf { it.id == request.query("id") }) Response(204, "")
                else Response.error(404, "No such certificate.")
            }
        }

        // The worker says they have no certificate: the step is done without one.
        backend.rest("POST", "api/v4/worker/profile:no-certificate") { request ->
            authorised(request) { profile ->
                profile.declaredNoCertificate = true
                Response(200, "")
            }
        }

        // The worker says they have no work experience: the step is done without one.
        backend.rest("POST", "api/v4/worker/profile:no-work-experience") { request ->
            authorised(request) { profile ->
                profile.declaredNoWorkExperience = true
                Response(200, "")
            }
        }
    }
}
