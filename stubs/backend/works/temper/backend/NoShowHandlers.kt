// Stand-in backend (see Backend.kt): the no-show flow on a worker's match. A client reports the
// no-show with its penalty; the worker acknowledges it or disputes it with a reason and uploaded
// documents; the client answers a dispute with a final decision.
package works.temper.backend

import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class NoShowState {

    class Document(val id: String, val name: String, val mimeType: String, val content: String)

    /** One response in the no-show's history: who answered ([subtype]) and what. */
    class Answer(val at: OffsetDateTime, val type: String, val subtype: String, val details: JsonObject?)

    class Penalty(val attendance: Boolean, val compensation: Boolean, val blacklist: Boolean)

    class Case(val matchKey: String, var penalty: Penalty) {
        var status = "awaiting_worker_response"
        val answers = mutableListOf<Answer>()
        /** Documents uploaded for this match, by id; a dispute names the ones it sends. */
        val documents = linkedMapOf<String, Document>()
        /** The fine's deposits (id to status), once the worker accepts a penalty that claims compensation. */
        val deposits = linkedMapOf<String, String>()
    }

    /** No-shows by match key. */
    val cases = mutableMapOf<String, Case>()

    /** The reasons a worker may give, as `reason_key`s. */
    val reasons = mutableListOf(
        "was_unwell", "was_accepted_last_minute", "forgot_had_shift", "not_aware_was_hired",
        "agreed_with_client_was_not_needed", "could_not_find_location", "shift_cancelled_by_client", "other",
    )

    /** The client reports a no-show on [matchKey] (what the client's app does). */
    fun report(matchKey: String, reasonKey: String, penalty: Penalty, elaboration: String? = null): Case =
        Case(matchKey, penalty).also {
            it.answers += Answer(OffsetDateTime.now(), "client", "decision_initiated_by_client", penaltyDetails(reasonKey, elaboration, penalty))
            cases[matchKey] = it
        }

    /** The client answers the worker's dispute: keeps or drops the penalty. */
    fun decide(matchKey: String, penalty: Penalty) {
        val case = cases.getValue(matchKey)
        check(case.status == "awaiting_client_response") { "No dispute to decide" }
        case.penalty = penalty
        case.answers += Answer(OffsetDateTime.now(), "client", "final_decision_by_client", penaltyDetails("other", null, penalty))
        case.status = if (penalty.attendance || penalty.compensation || penalty.blacklist) "awaiting_worker_response" else "completed"
    }

    private fun penaltyDetails(reasonKey: String, elaboration: String?, penalty: Penalty) = buildJsonObject {
        put("reason_key", reasonKey)
        put("reason_elaboration", elaboration)
        put("affect_attendance", penalty.attendance)
        put("claim_compensation", penalty.compensation)
        put("add_to_blacklist", penalty.blacklist)
    }
}

object NoShowHandlers {

    private const val MATCHES = "api/v4/worker/matches/"

    fun register(backend: Backend) {
        val state = backend.state.noShows

        fun case(matchKey: String?): NoShowState.Case =
            state.cases[matchKey] ?: throw HttpError(404, "No no-show on match $matchKey")

        fun awaitingWorker(case: NoShowState.Case) {
            if (case.status != "awaiting_worker_response") throw HttpError(422, "The no-show is ${case.status}")
        }

        fun documentJson(matchKey: String, document: NoShowState.Document) = buildJsonObject {
            put("id", document.id)
            put("name", document.name)
            put("mime_type", document.mimeType)
            put("api_url", "$MATCHES$matchKey/supporting-documents/${document.id}")
        }

        backend.rest("GET", "api/v4/matches/{matchKey}/no-show") { request ->
            val case = case(request.pathParams["matchKey"])
            Response.json(buildJsonObject {
                put("status", case.status)
                put("responses", buildJsonArray {
                    case.answers.forEach { answer ->
                        add(buildJsonObject {
                            put("response_at", answer.at.toString())
                            put("response_type", answer.type)
                            put("response_subtype", answer.subtype)
                            put("response_details", answer.details ?: JsonObject(emptyMap()))
                        })
                    }
                })
                put("latest_decision_summary", buildJsonObject {
                    put("affect_attendance", case.penalty.attendance)
                    put("claim_compensation", case.penalty.compensation)
                    put("add_to_blacklist", case.penalty.blacklist)
                })
            })
        }

        backend.rest("GET", "api/v4/worker/settings/no-show-reasons") { _ ->
            Response.json(buildJsonArray { state.reasons.forEach { add(buildJsonObject { put("reason_key", it) }) } })
        }

        backend.rest("POST", "${MATCHES}{matchKey}/no-show:acknowledge") { request ->
            val case = case(request.pathParams["matchKey"])
            awaitingWorker(case)
            case.answers += NoShowState.Answer(OffsetDateTime.now(), "worker", "acceptance_by_worker", null)
            case.status = "completed"
            if (case.penalty.compensation) case.deposits[UUID.randomUUID().toString()] = "OPEN"
            Response(204, "")
        }

        backend.rest("POST", "${MATCHES}{matchKey}/no-show:dispute") { request ->
            val matchKey = request.pathParams.getValue("matchKey")
            val case = case(matchKey)
            awaitingWorker(case)
            val body = request.json.jsonObject
            val reason = body["reason_key"]?.jsonPrimitive?.content
            if (reason !in state.reasons) throw HttpError(422, "Unknown reason $reason")
            val ids = body["supporting_documents"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            val documents = ids.map { case.documents[it] ?: throw HttpError(422, "Unknown document $it") }
            // A dispute of the client's first report starts the dispute; after the client's final
            // decision it disputes that decision.
            val subtype = if (case.answers.last().subtype == "final_decision_by_client") "decision_disputed_by_worker" else "dispute_initiated_by_worker"
            case.answers += NoShowState.Answer(OffsetDateTime.now(), "worker", subtype, buildJsonObject {
                put("reason_key", reason)
                put("reason_elaboration", body["reason_elaboration"]?.jsonPrimitive?.content)
                put("supporting_documents", buildJsonArray { documents.forEach { add(documentJson(matchKey, it)) } })
            })
            case.status = "awaiting_client_response"
            Response(204, "")
        }

        backend.rest("POST", "${MATCHES}{matchKey}:upload-supporting-document") { request ->
            val matchKey = request.pathParams.getValue("matchKey")
            val case = case(matchKey)
            // One multipart part, `supporting_document`, with its file name and type in the part's headers.
            val partHeaders = request.body.substringBefore("\r\n\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(partHeaders)?.groupValues?.get(1)
                ?: throw HttpError(422, "No supporting_document file")
            val type = Regex("(?i)content-type: *([^\r\n]+)").find(partHeaders)?.groupValues?.get(1) ?: "application/octet-stream"
            val boundary = request.body.substringBefore("\r\n")
            val content = request.body.substringAfter("\r\n\r\n").substringBefore("\r\n$boundary")
            val document = NoShowState.Document(UUID.randomUUID().toString(), name, type, content)
            case.documents[document.id] = document
            Response(201, "", headers = mapOf(
                "TMPR-generated-id" to document.id,
                "content-location" to "/$MATCHES$matchKey/supporting-documents/${document.id}",
            ))
        }

        backend.rest("GET", "${MATCHES}{matchKey}/supporting-documents/{id}") { request ->
            val document = case(request.pathParams["matchKey"]).documents[request.pathParams["id"]]
                ?: throw HttpError(404, "No such document")
            Response(200, document.content, document.mimeType)
        }

        backend.rest("POST", "${MATCHES}{matchKey}/supporting-documents/{id}:delete") { request ->
            val case = case(request.pathParams["matchKey"])
            awaitingWorker(case)
            case.documents.remove(request.pathParams["id"]) ?: throw HttpError(404, "No such document")
            Response(204, "")
        }

        // Pay a no-show fine: the fines of the worker's no-shows, a payment page per open
        // deposit, and the page itself, which takes the payment.
        backend.graphql("getNoShowMatches") { _, _ ->
            buildJsonObject {
                put("noShowMatchesWithFine", buildJsonArray {
                    state.cases.values.filter { it.deposits.isNotEmpty() }.forEach { case ->
                        add(buildJsonObject {
                            put("id", case.matchKey)
                            put("deposits", buildJsonArray {
                                case.deposits.forEach { (id, status) -> add(buildJsonObject { put("id", id); put("status", status) }) }
                            })
                        })
                    }
                })
            }
        }

        backend.graphql("getPaymentLink") { variables, _ ->
            val id = variables["deposit_id"]?.jsonPrimitive?.content
            val status = state.cases.values.firstNotNullOfOrNull { it.deposits[id] }
            buildJsonObject {
                put("getPaymentLink", buildJsonObject {
                    if (status == "OPEN") {
                        put("__typename", "Payment")
                        put("link", backend.baseUrl + "pay/" + id)
                    } else {
                        put("__typename", "PaymentError")
                        put("message", if (status == null) "No such deposit" else "The deposit is ${status.lowercase()}")
                    }
                })
            }
        }

        backend.rest("GET", "pay/{depositId}") { request ->
            val id = request.pathParams["depositId"]
            val case = state.cases.values.firstOrNull { it.deposits[id] == "OPEN" } ?: throw HttpError(404, "No open deposit")
            case.deposits[id!!] = "PAID"
            Response(200, "<html><body><p>Fine paid.</p></body></html>", "text/html")
        }
    }
}
