// Stand-in backend (see Backend.kt): the worker's VAT id. The id is checked as the tax
// office's register would see a Dutch one (NL, nine digits, B, two digits); a checked id is stored
// for the worker as verified, which passes the application's VAT steps (ApplicationHandlers).
package works.temper.backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object VatHandlers {

    private val DUTCH_VAT_ID = Regex("NL[0-9]{9}B[0-9]{2}")

    fun register(backend: Backend) {
        val state = backend.state

        backend.rest("POST", "api/v4/worker/profile:add-vat-id") { request ->
            val email = request.token?.let { state.tokens[it] } ?: throw HttpError(401, "Unauthenticated.")
            val vatId = request.json.jsonObject["vat_id"]?.jsonPrimitive?.content.orEmpty()
            if (!DUTCH_VAT_ID.matches(vatId)) throw HttpError(422, "The VAT id could not be verified.")
            state.applicants.getOrPut(email) { ApplicationHandlers.Applicant() }.apply {
                this.vatId = vatId
                vatVerified = true
                vatRejected = false
            }
            Response(200, "")
        }

        // The application's VAT step: the same check, answered as the GraphQL union.
        backend.graphql("postVATId") { variables, request ->
            val email = request.token?.let { state.tokens[it] } ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            val vatId = variables["vatId"]?.jsonPrimitive?.content.orEmpty()
            val answer = if (!DUTCH_VAT_ID.matches(vatId)) {
                buildJsonObject { put("__typename", "VatVerificationFailed"); put("reason", "The VAT id could not be verified.") }
            } else {
                state.applicants.getOrPut(email) { ApplicationHandlers.Applicant() }.apply {
                    this.vatId = vatId
                    vatVerified = true
                    vatRejected = false
                }
                buildJsonObject { put("__typename", "Freelancer"); put("id", email) }
            }
            buildJsonObject { put("submitVatID", answer) }
        }
    }
}
