// Stand-in backend (see Backend.kt): identity and right to work. A worker sends the share code of
// their right-to-work document and reads back the documents on file; a code is checked for its
// form (nine letters and digits, spaces aside) and waits for its check (valid is null until then).
// A worker's profile photo is uploaded here too, and the home address: looked up in the server's
// address register (postcode autocomplete, then the picked address's details) or typed in full.
// The ID check: a document's photos uploaded in the app, or: the worker opens a validation, gets an SDK token for it (the capture SDK uploads the
// document under it), then has it checked; the work eligibility then names the document still
// missing or invalid: the ID while no check passed, else the right to work where it is required.
package works.temper.backend

import java.util.UUID
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object IdentityHandlers {

    class RightToWorkDocument(val reference: String) {
        val id: String = UUID.randomUUID().toString()
        var valid: Boolean? = null
    }

    /** An address of the register the postcode lookup searches; [key] is the provider's key for it. */
    class Address(val street: String, val number: String, val postcode: String, val city: String, val lat: Double, val lon: Double) {
        val key: String = UUID.randomUUID().toString()
        val value get() = "$street $number"
        val description get() = "$postcode $city"
    }

    /** A worker's saved home address; [key] is null for a typed one. */
    class HomeAddress(val line1: String, val postcode: String, val city: String, val key: String?) {
        val id: String = UUID.randomUUID().toString()
    }

    /** An ID check of the worker's; [token] is the capture SDK's token once issued. */
    class Validation(val userId: String) {
        val id: String = UUID.randomUUID().toString()
        var token: String? = null
        var state: String = "created"
        var valid: Boolean? = null
    }

    /** An ID document uploaded as photos: its front, then (but for a passport) its back; each the image's hash. */
    class IdDocument(val front: String) {
        val id: String = UUID.randomUUID().toString()
        var back: String? = null
    }

    /** How many ID checks a worker may open. */
    const val MAX_VALIDATIONS = 3

    private fun normalised(text: String) = text.lowercase().replace(Regex("\\s+"), "")

    fun register(backend: Backend) {
        val state = backend.state

        // Postcode autocomplete: every register address whose postcode with number, or street with
        // number and city, holds each word of the term. A term without digits gives the matching
        // streets instead (precision Street), whose context narrows the next search to that street.
        backend.rest("GET", "proxy/postcode-api/autocomplete") { request ->
            if (request.headers["x-autocomplete-session"].isNullOrBlank()) return@rest Response.error(400, "The session header is required.")
            val term = request.query("term").orEmpty()
            val context = request.query("context").orEmpty()
            val words = term.split(Regex("[\\s,]+")).filter { it.isNotEmpty() }.map(::normalised)
            val scope = state.addressBook.filter { context.length == 3 || context == "street:${it.street}|${it.city}" }
            val hits = scope.filter { address ->
                val texts = listOf(normalised(address.postcode + address.number), normalised(address.value + address.city))
                words.isNotEmpty() && words.all { word -> texts.any { word in it } }
            }
            val matches = if (term.any(Char::isDigit) || context.startsWith("street:")) {
                hits.map { listOf(it.value, it.description, "Address", it.key) }
            } else {
                hits.distinctBy { it.street to it.city }.map { listOf(it.street, it.city, "Street", "street:${it.street}|${it.city}") }
            }
            Response.json(buildJsonObject {
                put("matches", buildJsonArray {
                    matches.forEach { (value, description, precision, key) ->
                        add(buildJsonObject {
                            put("value", value)
                            put("label", "$value $description")
                            put("description", description)
                            put("precision", precision)
                            put("context", key)
                        })
                    }
                })
            })
        }

        backend.rest("GET", "api/v4/address-lookup/details") { request ->
            val address = state.addressBook.firstOrNull { it.key == request.query("key") }
                ?: return@rest Response.error(404, "No address for this key.")
            Response.json(buildJsonObject {
                put("street", address.street)
                put("building_number", address.number)
                put("postcode", address.postcode)
                put("city", address.city)
                put("country", "NL")
                put("latitude", address.lat)
                put("longitude", address.lon)
                put("formatted_address", "${address.value}, ${address.description}")
            })
        }

        // The worker's home address from a picked lookup result (by provider and key).
        backend.graphql("postUpdateAddress") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            if (variables["addressProvider"]?.jsonPrimitive?.content != "postcode.api") throw GraphqlError("Unknown address provider.", "BAD_USER_INPUT")
            val address = state.addressBook.firstOrNull { it.key == variables["addressKey"]?.jsonPrimitive?.content }
                ?: throw GraphqlError("No address for this key.", "NOT_FOUND")
            val home = HomeAddress(address.value, address.postcode, address.city, address.key).also { state.homeAddresses[account.email] = it }
            buildJsonObject {
                put("updateHomeAddressByAddressProvider", buildJsonObject { put("id", home.id); put("zip_code", home.postcode) })
            }
        }

        // A typed home address: the first line, the postcode and the city are required.
        backend.graphql("postUpdateEmployeeHomeAddress") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            val input = variables["input"]?.jsonObject
            fun field(name: String) = (input?.get(name) as? JsonPrimitive)?.content?.trim().orEmpty()
            if (field("line1").isEmpty() || field("zip_code").isEmpty() || field("city").isEmpty()) {
                throw GraphqlError("The address line, postcode and city are required.", "BAD_USER_INPUT")
            }
            val home = HomeAddress(field("line1"), field("zip_code").uppercase(), field("city"), null).also { state.homeAddresses[account.email] = it }
            buildJsonObject { put("updateEmployeeHomeAddress", buildJsonObject { put("id", home.id) }) }
        }

        // The home address form's address (WorkerApi.addHomeAddress): the first line, the postcode,
        // the city and the country are required; the coordinates come with a picked place.
        backend.rest("POST", "api/v4/worker/profile:add-home-address") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            val body = request.json.jsonObject
            fun field(name: String) = (body["home_address_$name"] as? JsonPrimitive)?.takeUnless { it is kotlinx.serialization.json.JsonNull }?.content?.trim().orEmpty()
            if (listOf("line1", "zip_code", "city", "country").any { field(it).isEmpty() }) {
                return@rest Response.error(422, "The address line, postcode, city and country are required.")
            }
            state.homeAddresses[account.email] = HomeAddress(field("line1"), field("zip_code").uppercase(), field("city"), null)
            Response(204, "")
        }

        backend.rest("GET", "api/v4/worker/profile/right-to-work-document") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            Response.json(buildJsonObject {
                put("data", buildJsonArray {
                    state.rightToWorkDocuments[account.email].orEmpty().forEach { document ->
                        add(buildJsonObject {
                            put("id", document.id)
                            put("userId", account.id)
                            put("reference", document.reference)
                            put("valid", document.valid)
                            put("hasDocument", true)
                        })
                    }
                })
            })
        }

        backend.rest("POST", "api/v4/worker/profile/right-to-work-document") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            val reference = request.json.jsonObject["reference"]?.jsonPrimitive?.content.orEmpty().replace(" ", "").uppercase()
            if (!reference.matches(Regex("[A-Z0-9]{9}"))) return@rest Response.error(422, "The share code is invalid.")
            state.rightToWorkDocuments.getOrPut(account.email) { mutableListOf() }.add(RightToWorkDocument(reference))
            Response(201, "")
        }

        // The profile photo: a multipart form whose part "profile_picture" holds the image; the
        // worker's profile then names its file.
        backend.rest("POST", "api/v4/worker/profile:upload-profile-picture") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            val image = request.body.split(Regex("\r?\n--")).firstOrNull { "name=\"profile_picture\"" in it }
                ?.substringAfter("\r\n\r\n", "")
            if (image.isNullOrEmpty()) return@rest Response.error(422, "The profile picture is missing.")
            val profile = state.profiles.getOrPut(account.email) { ProfileHandlers.Profile() }
            profile.photo = "photos/${account.id}-${image.hashCode().toUInt().toString(16)}.jpg"
            Response(204, "")
        }
    
        fun Validation.json() = buildJsonObject {
            put("id", id)
            put("user_id", userId)
            put("hashed_user_id", userId.hashCode().toUInt().toString(16))
            put("state", this@json.state)
            put("is_valid", valid)
            put("provider", "ixsafen")
            put("provider_validated", valid == true)
            put("temper_validated", valid == true)
        }

        // The onboarding's profile photo: a base64 data URI of an image.
        backend.graphql("postUpdateProfilePicture") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            val photo = variables["photo"]?.jsonPrimitive?.content.orEmpty()
            val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(photo.substringAfter(";base64,", "")) }.getOrNull()
            if (!photo.startsWith("data:image/") || bytes == null || bytes.isEmpty()) throw GraphqlError("The photo is not an image.", "BAD_USER_INPUT")
            val profile = state.profiles.getOrPut(account.email) { ProfileHandlers.Profile() }
            profile.photo = "photos/${account.id}-${bytes.contentHashCode().toUInt().toString(16)}.png"
            buildJsonObject { put("uploadProfilePhoto", buildJsonObject { put("id", account.id) }) }
        }

        // The in-app ID check: a document's photos, each a base64 image, front first; the back names
        // the worker's document by the id its front was given.
        fun imageHash(variables: kotlinx.serialization.json.JsonObject): String {
            val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(variables["image"]?.jsonPrimitive?.content.orEmpty()) }.getOrNull()
            if (bytes == null || bytes.isEmpty()) throw GraphqlError("The image is missing.", "BAD_USER_INPUT")
            return bytes.contentHashCode().toUInt().toString(16)
        }

        backend.graphql("postUploadIDFront") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            val document = IdDocument(imageHash(variables)).also { state.idUploads.getOrPut(account.email) { mutableListOf() } += it }
            buildJsonObject { put("uploadIDFront", buildJsonObject { put("id", document.id) }) }
        }

        backend.graphql("postUploadIDBack") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            val document = state.idUploads[account.email]?.firstOrNull { it.id == variables["documentId"]?.jsonPrimitive?.content }
                ?: throw GraphqlError("No such document.", "NOT_FOUND")
            document.back = imageHash(variables)
            buildJsonObject { put("uploadIDBack", buildJsonObject { put("id", document.id) }) }
        }

        backend.rest("POST", "api/v4/worker/profile/validations") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            val validations = state.idValidations.getOrPut(account.email) { mutableListOf() }
            if (validations.size >= MAX_VALIDATIONS) return@rest Response.error(400, "validation.max_attempts_reached_for_user")
            val validation = Validation(account.id).also { validations += it }
            Response(201, "", headers = mapOf("TMPR-generated-id" to validation.id))
        }

        fun validationOf(request: Request): Validation? {
            val account = state.accountFor(request.token) ?: return null
            return state.idValidations[account.email]?.firstOrNull { it.id == request.pathParams["id"] }
        }

        backend.rest("POST", "api/v4/worker/profile/validations/{id}:ixsafen-sdk-token") { request ->
            val validation = validationOf(request) ?: return@rest Response.error(404, "No such validation.")
            val applicationId = request.body.split("&").map { it.substringBefore("=") to it.substringAfter("=", "") }
                .firstOrNull { it.first == "application_id" }?.second
            if (applicationId.isNullOrBlank()) return@rest Response.error(422, "The application id is required.")
            if (validation.state != "created") return@rest Response.error(422, "This validation is already checked.")
            val token = UUID.randomUUID().toString().also { validation.token = it }
            Response.json(buildJsonObject { put("token", token) })
        }

        // The check: a validation whose document was captured under its SDK token passes.
        backend.rest("POST", "api/v4/worker/profile/validations/{id}:check") { request ->
            val validation = validationOf(request) ?: return@rest Response.error(404, "No such validation.")
            if (validation.token == null) return@rest Response.error(422, "No document was captured for this validation.")
            validation.state = "completed"
            validation.valid = true
            Response(200, "")
        }

        backend.rest("GET", "api/v4/worker/profile/validations/{id}") { request ->
            val validation = validationOf(request) ?: return@rest Response.error(404, "No such validation.")
            Response.json(validation.json())
        }

        // The worker's validations, newest first; state "all" or one state.
        backend.rest("GET", "api/v4/worker/profile/validations") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            val wanted = request.query("state") ?: "all"
            Response.json(buildJsonObject {
                put("data", buildJsonArray {
                    state.idValidations[account.email].orEmpty().reversed()
                        .filter { wanted == "all" || it.state == wanted }
                        .forEach { add(it.json()) }
                })
            })
        }

        backend.rest("GET", "api/v4/worker/profile/user-work-eligibility/verify-is-eligible") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            if (request.query("user_id") != account.id) return@rest Response.error(403, "Not this worker.")
            val checks = state.idValidations[account.email].orEmpty().filter { it.state == "completed" }
            val documents = state.rightToWorkDocuments[account.email].orEmpty()
            val (missing, invalid) = when {
                checks.none { it.valid == true } ->
                    (if (checks.isEmpty()) "identity_document" else null) to (if (checks.isEmpty()) null else "identity_document")
                account.email !in state.rightToWorkRequired -> null to null
                documents.isEmpty() -> "right_to_work_code" to null
                documents.last().valid == false -> null to "right_to_work_code"
                else -> null to null
            }
            Response.json(buildJsonObject {
                put("missing_document", missing)
                put("invalid_document", invalid)
                put("document_feedbacks", buildJsonArray {
                    if (invalid == "identity_document") add(buildJsonObject { put("ref", checks.last().id); put("message", "validation.document_provider_not_validated") })
                })
            })
        }
    }
}