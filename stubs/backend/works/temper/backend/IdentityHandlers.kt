// Stand-in backend (see Backend.kt): identity and right to work. A worker sends the share code of
// their right-to-work document and reads back the documents on file; a code is checked for its
// form (nine letters and digits, spaces aside) and waits for its check (valid is null until then).
// A worker's profile photo is uploaded here too.
package works.temper.backend

import java.util.UUID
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

    fun register(backend: Backend) {
        val state = backend.state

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
