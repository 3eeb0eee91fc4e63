// Stand-in backend (see Backend.kt): log in and onboarding. An email is submitted for a magic
// link, the link is opened for a token, or email and password are sent for one; a reset link sets
// a new password; sign up creates an account; onboarding stores the phone number. Accounts, links and tokens live in
// BackendState; the terms and conditions a worker accepts too.
package works.temper.backend

import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object LoginHandlers {

    fun register(backend: Backend) {
        val state = backend.state

        fun JsonObject.text(name: String) = this[name]?.jsonPrimitive?.content?.trim()

        // An existing worker gets a magic link by mail; any other email has still to sign up.
        backend.graphql("postLoginEmail") { variables, _ ->
            val email = variables.text("email")!!.lowercase()
            val account = state.accounts[email]
            buildJsonObject {
                put("submitEmail", buildJsonObject {
                    if (account != null && !account.client) {
                        state.magicLinks[UUID.randomUUID().toString()] = email
                        put("__typename", "MagicLinkSent")
                    } else {
                        put("__typename", "MissingStep")
                        put("url", "/register")
                    }
                })
            }
        }

        backend.rest("GET", "api/v1/magic-link/{link_id}") { request ->
            val email = state.magicLinks.remove(request.pathParams.getValue("link_id"))
                ?: return@rest Response.error(404, "This link has expired.")
            Response.json(buildJsonObject { put("access_token", state.issueToken(email)) })
        }

        backend.graphql("postLoginEmailWithPassword") { variables, request ->
            val email = variables.text("email")!!.lowercase()
            val account = state.accounts[email]
            if (account == null || account.password == null || account.password != variables["password"]?.jsonPrimitive?.content) {
                throw GraphqlError("The user credentials were incorrect. (invalid_grant)", "UNAUTHENTICATED")
            }
            if (account.client) throw HttpError(403, "Client User Login")
            buildJsonObject {
                put("login", buildJsonObject {
                    put("__typename", "AuthPayload")
                    put("access_token", state.issueToken(email))
                })
            }
        }

        // Sign up: a new email gets a worker account with the given name and password.
        backend.rest("POST", "api/v4/worker/profile") { request ->
            val body = request.json.jsonObject
            val email = body.text("email")?.lowercase().orEmpty()
            val password = body["password"]?.jsonPrimitive?.content.orEmpty()
            if (email.isEmpty() || password.isEmpty()) return@rest Response.error(422, "Email and password are required.")
            if (state.accounts.containsKey(email)) {
                return@rest Response.json(buildJsonObject {
                    put("code", "profile.error.email_already_used")
                    put("message", "This email is already in use.")
                }, 400)
            }
            val givenName = body.text("given_name").orEmpty()
            val familyName = body.text("family_name").orEmpty()
            val account = BackendState.Account(email, "$givenName $familyName".trim(), password)
            state.accounts[email] = account
            // Signing up agrees to the terms of the day (the get-started screen says so).
            state.acceptedTerms[email] = state.termsVersions.keys.last()
            Response.json(buildJsonObject {
                put("id", account.id)
                put("email", email)
                put("firstname", givenName)
                put("lastname", familyName)
            }, 201)
        }

        backend.graphql("postPhoneNumber") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            account.phoneNumber = variables.text("phoneNumber")
            buildJsonObject { put("updatePhoneNumber", buildJsonObject { put("id", account.id) }) }
        }

        backend.rest("POST", "api/v4/worker/profile:request-reset-password-link") { request ->
            val email = request.json.jsonObject.text("email")?.lowercase()
            if (email == null || state.accounts[email]?.client != false) return@rest Response.error(400, "No worker account for this email.")
            state.resetTokens[UUID.randomUUID().toString()] = email
            Response(200, "")
        }

        backend.rest("POST", "api/v4/worker/profile:reset-password") { request ->
            val body = request.json.jsonObject
            val email = body.text("email")?.lowercase()
            val password = body["password"]?.jsonPrimitive?.content.orEmpty()
            // A link serves once, for the email it was sent to.
            val token = body.text("token").orEmpty()
            if (email == null || state.resetTokens[token] != email) return@rest Response.error(422, "This password reset link is invalid or has expired.")
            if (password.length < 6) return@rest Response.error(422, "The password must be at least 6 characters.")
            state.resetTokens.remove(token)
            state.accounts.getValue(email).password = password
            Response(200, "")
        }

        // Terms and conditions: anyone may read the latest; a worker accepts a version by its id.
        backend.graphql("LatestTermsAndConditions") { _, _ ->
            val (id, contents) = state.termsVersions.entries.last()
            buildJsonObject { put("latestTermsAndConditions", buildJsonObject { put("id", id); put("contents", contents) }) }
        }

        backend.graphql("AcceptTermsAndConditions") { variables, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            val id = variables.text("terms_conditions_id")
            if (id !in state.termsVersions) throw GraphqlError("No terms and conditions with this id.", "NOT_FOUND")
            state.acceptedTerms[account.email] = id!!
            buildJsonObject { put("acceptTermsAndConditions", buildJsonObject { put("id", id) }) }
        }

        // The "life as a worker" step is seen.
        backend.rest("POST", "api/v4/worker/profile:mark-seen-life-as-freeflexer") { request ->
            val account = state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            state.lifeAsWorkerToSee.remove(account.email)
            Response(200, "")
        }
    }
}
