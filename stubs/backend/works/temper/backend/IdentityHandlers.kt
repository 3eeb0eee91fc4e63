// Stand-in backend (see Backend.kt): identity and right to work. A worker sends the share code of
// their right-to-work document and reads back the documents on file; a code is checked for its
// form (nine letters and digits, spaces aside) and waits for its check (valid is null until then).
// A worker's profile photo is uploaded here too, and the home address: looked up in the server's
// address register (postcode autocomplete, then the picked address's details) or typed in full.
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
    }
}
