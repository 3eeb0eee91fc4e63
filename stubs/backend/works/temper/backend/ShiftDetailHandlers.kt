// Stand-in backend (see Backend.kt): shift details' calls on the worker's matches (PlanningState).
package works.temper.backend

import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive

object ShiftDetailHandlers {

    /** Statuses from which the worker may still withdraw: an open application or an accepted shift. */
    private val CANCELLABLE = setOf("APPLIED", "HIRED")

    fun register(backend: Backend) {
        val planning = backend.state.planning

        // Withdraws an application or cancels an accepted shift that hasn't started yet.
        backend.graphql("postCancelApplication") { variables, _ ->
            val id = variables["id"]?.jsonPrimitive?.content
            val match = planning.matches.firstOrNull { it.id == id }
                ?: throw GraphqlError("Match $id not found", "NOT_FOUND")
            if (match.status !in CANCELLABLE || !match.startsAt.isAfter(OffsetDateTime.now()))
                throw GraphqlError("Match $id can't be cancelled", "BAD_USER_INPUT")
            match.status = "CANCELLED"
            buildJsonObject { put("cancelShiftApplication", JsonPrimitive(true)) }
        }
    }
}
