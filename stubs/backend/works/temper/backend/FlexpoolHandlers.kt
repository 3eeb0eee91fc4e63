// Stand-in backend (see Backend.kt): the worker's flexpools (a client's pool of regular workers).
// Invitations are accepted or rejected, memberships left; details and the pool's jobs are listed.
// The paths are inferred (README), as ZenleniaApiImpl's request builders send them.
package works.temper.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FlexpoolState {

    /** A client's flexpool and the worker's place in it: INVITED, JOINED, or out of it (REJECTED, LEFT). */
    class Pool(
        val key: String,
        val name: String,
        val clientName: String,
        val category: String,
        var status: String = "INVITED",
        var members: Int = 3,
        val invitedAt: String = "2026-12-01",
        var joinedAt: String? = null,
        val jobs: List<String> = emptyList(),
    )

    val pools = mutableListOf<Pool>()
}

object FlexpoolHandlers {

    private const val BASE = "api/v4/flexpools"

    fun register(backend: Backend) {
        val state = backend.state.flexpools

        fun pool(request: Request, status: String? = null) = state.pools.firstOrNull { it.key == request.pathParams["key"] }
            ?.also { if (status != null && it.status != status) throw HttpError(409, "Flexpool ${it.key} is ${it.status}") }
            ?: throw HttpError(404, "No flexpool ${request.pathParams["key"]}")

        fun summary(pool: FlexpoolState.Pool) = buildJsonObject {
            put("key", pool.key)
            put("name", pool.name)
            put("job_category", buildJsonObject {
                put("key", pool.category.lowercase())
                put("default_name", pool.category)
                put("name", buildJsonArray { add(buildJsonObject { put("locale", "en"); put("name", pool.category) }) })
            })
            put("client", buildJsonObject {
                put("key", "client-" + pool.key)
                put("uuid", "uuid-" + pool.key)
                put("name", pool.clientName)
                put("image_url", JsonNull)
            })
            put("member_count", pool.members)
        }

        // The profile's alerts: the flexpool invitations still waiting for an answer.
        backend.rest("GET", "profile_alerts") { _ ->
            val invites = state.pools.count { it.status == "INVITED" }
            Response.json(buildJsonObject {
                put("has_alerts", invites > 0)
                put("flexpools", buildJsonObject { put("pending_invites_count", invites) })
            })
        }

        backend.rest("GET", "$BASE/invitations") { _ ->
            Response.json(buildJsonArray { state.pools.filter { it.status == "INVITED" }.forEach { add(summary(it)) } })
        }

        backend.rest("GET", "$BASE/memberships") { _ ->
            Response.json(buildJsonArray { state.pools.filter { it.status == "JOINED" }.forEach { add(summary(it)) } })
        }

        backend.rest("GET", "$BASE/{key}/jobs") { request ->
            val pool = pool(request)
            Response.json(buildJsonArray {
                pool.jobs.forEachIndexed { index, title ->
                    add(buildJsonObject {
                        put("key", "${pool.key}-job-$index")
                        put("title", title)
                        put("job_category", summary(pool)["job_category"]!!)
                        put("distance_to_job_from_home", JsonNull)
                        put("image_url", JsonNull)
                        put("shift_count", 1)
                    })
                }
            })
        }

        backend.rest("GET", "$BASE/{key}") { request ->
            val pool = pool(request)
            if (pool.status !in setOf("INVITED", "JOINED")) throw HttpError(404, "No flexpool ${pool.key}")
            Response.json(buildJsonObject {
                summary(pool).forEach { (name, value) -> put(name, value) }
                put("description", "Regular shifts at ${pool.clientName}")
                put("membership_status", pool.status)
                put("is_able_to_accept_invite", pool.status == "INVITED")
                put("date_invited", pool.invitedAt)
                put("date_joined", pool.joinedAt)
            })
        }

        backend.rest("POST", "$BASE/{key}/invitation:accept") { request ->
            pool(request, "INVITED").apply { status = "JOINED"; members++; joinedAt = java.time.LocalDate.now().toString() }
            Response(204, "")
        }

        backend.rest("POST", "$BASE/{key}/invitation:reject") { request ->
            pool(request, "INVITED").status = "REJECTED"
            Response(204, "")
        }

        backend.rest("POST", "$BASE/{key}/membership:leave") { request ->
            pool(request, "JOINED").apply { status = "LEFT"; members-- }
            Response(204, "")
        }
    }
}
