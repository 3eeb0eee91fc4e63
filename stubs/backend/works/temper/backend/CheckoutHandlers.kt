// Stand-in backend (see Backend.kt): checking out a worker's match (PlanningState): the hours,
// breaks and expenses the worker proposes, the payment option, the client's counter-proposal and
// the worker's answer to it, the feedback after, and the invoice details a checkout needs.
package works.temper.backend

import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class CheckoutState {

    /** An expense a client pays back on checkout; amounts in cents before tax. */
    class Deductible(val id: Int, val description: String, val amountExcludingTax: Int, val taxRate: Int, val currency: String = "EUR")

    class Proposal(val start: OffsetDateTime, val end: OffsetDateTime, val breakMinutes: Int, val expenses: List<Deductible>) {
        val respondedAt: OffsetDateTime = OffsetDateTime.now()
    }

    class Checkout(var byWorker: Proposal) {
        var byClient: Proposal? = null
        /** waiting_for_client, disputed_by_client, disputed_by_worker or approved. */
        var status = "waiting_for_client"
        var feedback: Triple<Int, String, String>? = null
    }

    /** The expenses each client offers, by client id. */
    val deductibles = mutableMapOf<String, List<Deductible>>()

    /** Checkouts by match id. */
    val checkouts = mutableMapOf<String, Checkout>()

    /** Matches checked out for direct (fast) payment. */
    val directPayment = mutableSetOf<String>()

    /** The worker's invoice details; a checkout needs an IBAN and an address. */
    var iban: String? = null
    var address: String? = null
    var vatId: String? = null

    /** The client answers the worker's hours with its own (what the client's app does). */
    fun counterPropose(matchId: String, proposal: Proposal) {
        val checkout = checkouts.getValue(matchId)
        checkout.byClient = proposal
        checkout.status = "disputed_by_client"
    }
}

object CheckoutHandlers {

    private const val MATCHES = "api/v4/worker/matches/"

    fun register(backend: Backend) {
        val state = backend.state.checkout
        val planning = backend.state.planning

        fun match(id: String?) = planning.matches.firstOrNull { it.id == id } ?: throw HttpError(404, "Match $id not found")

        /** The worker's hours, checked against the shift, with the client's expenses the request names. */
        fun proposal(match: PlanningState.Match, body: JsonObject): CheckoutState.Proposal {
            val start = OffsetDateTime.parse(body["start"]!!.jsonPrimitive.content)
            val end = OffsetDateTime.parse(body["end"]!!.jsonPrimitive.content)
            val breakMinutes = body["total_break_duration_in_minutes"]!!.jsonPrimitive.int
            if (!end.isAfter(start)) throw HttpError(422, "The end must be after the start")
            if (breakMinutes < 0 || breakMinutes >= Duration.between(start, end).toMinutes()) throw HttpError(422, "The break must be shorter than the hours worked")
            val offered = state.deductibles[match.clientId].orEmpty()
            val expenses = body["expense_deductibles"]?.jsonArray.orEmpty().map { id ->
                offered.firstOrNull { it.id == id.jsonPrimitive.int } ?: throw HttpError(422, "Unknown expense $id")
            }
            return CheckoutState.Proposal(start, end, breakMinutes, expenses)
        }

        fun proposalJson(proposal: CheckoutState.Proposal) = buildJsonObject {
            put("start", proposal.start.toString())
            put("end", proposal.end.toString())
            put("total_break_duration_in_minutes", proposal.breakMinutes)
            put("responded_at", proposal.respondedAt.toString())
            put("expense_deductibles", buildJsonArray { proposal.expenses.forEach { add(deductibleJson(it)) } })
        }

        backend.rest("GET", "api/v4/worker/profile/invoice-details") { _ ->
            Response.json(buildJsonObject {
                put("iban", state.iban)
                put("vat_id", state.vatId)
                put("address", state.address?.let { buildJsonObject { put("line1", it) } } ?: JsonNull)
                put("has_required_invoice_details", state.iban != null && state.address != null)
            })
        }

        backend.rest("GET", "api/v4/clients/{clientId}/expense-deductibles") { request ->
            Response.json(buildJsonArray { state.deductibles[request.pathParams["clientId"]].orEmpty().forEach { add(deductibleJson(it)) } })
        }

        backend.rest("POST", "${MATCHES}{matchId}:enable-direct-payment") { request ->
            val match = match(request.pathParams["matchId"])
            if (state.iban == null) throw HttpError(422, "Direct payment needs an IBAN")
            state.directPayment += match.id
            Response(204, "")
        }

        backend.rest("POST", "${MATCHES}{matchId}:disable-direct-payment") { request ->
            state.directPayment -= match(request.pathParams["matchId"]).id
            Response(204, "")
        }

        backend.rest("POST", "${MATCHES}{matchId}/checkout") { request ->
            val match = match(request.pathParams["matchId"])
            if (match.status != "HIRED" || match.endsAt.isAfter(OffsetDateTime.now())) throw HttpError(422, "Only a shift that is over can be checked out")
            if (match.id in state.checkouts) throw HttpError(409, "Already checked out")
            if (state.iban == null || state.address == null) {
                // The reason key the app tells this refusal apart by.
                return@rest Response.json(buildJsonObject {
                    put("message", "Invoice details are missing")
                    put("reason_key", "checkout.payment_details_are_unavailable")
                }, 422)
            }
            val proposal = proposal(match, request.json.jsonObject)
            state.checkouts[match.id] = CheckoutState.Checkout(proposal)
            match.checkoutStart = proposal.start
            match.checkoutEnd = proposal.end
            Response(201, "")
        }

        backend.rest("GET", "api/v4/matches/{matchKey}/checkout") { request ->
            val checkout = state.checkouts[request.pathParams["matchKey"]] ?: throw HttpError(404, "No checkout")
            Response.json(buildJsonObject {
                put("status", checkout.status)
                put("latest_proposal_by_worker", proposalJson(checkout.byWorker))
                checkout.byClient?.let { put("latest_proposal_by_client", proposalJson(it)) }
            })
        }

        backend.rest("POST", "${MATCHES}{matchKey}/checkout:accept") { request ->
            val match = match(request.pathParams["matchKey"])
            val checkout = state.checkouts[match.id]?.takeIf { it.status == "disputed_by_client" }
                ?: throw HttpError(422, "No proposal of the client to accept")
            val agreed = checkout.byClient!!
            checkout.status = "approved"
            match.checkoutStart = agreed.start
            match.checkoutEnd = agreed.end
            match.status = "COMPLETED"
            Response(204, "")
        }

        backend.rest("POST", "${MATCHES}{matchKey}/checkout:dispute") { request ->
            val match = match(request.pathParams["matchKey"])
            val checkout = state.checkouts[match.id]?.takeIf { it.status == "disputed_by_client" }
                ?: throw HttpError(422, "No proposal of the client to dispute")
            checkout.byWorker = proposal(match, request.json.jsonObject)
            checkout.status = "disputed_by_worker"
            Response(204, "")
        }

        backend.rest("POST", "${MATCHES}{matchKey}/checkout-feedback") { request ->
            val checkout = state.checkouts[request.pathParams["matchKey"]] ?: throw HttpError(422, "Check out first")
            val body = request.json.jsonObject
            val rating = body["rating"]!!.jsonPrimitive.int
            if (rating !in 1..5) throw HttpError(422, "A rating is 1 to 5")
            checkout.feedback = Triple(rating, body["feedback_to_client"]?.jsonPrimitive?.content.orEmpty(), body["feedback_to_temper"]?.jsonPrimitive?.content.orEmpty())
            Response(204, "")
        }
    }

    private fun deductibleJson(deductible: CheckoutState.Deductible) = buildJsonObject {
        put("id", deductible.id)
        put("description", deductible.description)
        put("amount_excluding_tax", deductible.amountExcludingTax)
        put("tax_rate", deductible.taxRate)
        put("currency", deductible.currency)
    }
}
