// Stand-in backend (see Backend.kt): the calls of the app's start: region settings, supported
// app versions, the web app's resources, the get-started screen's email check, and who is logged in.
package works.temper.backend

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object StartHandlers {

    fun register(backend: Backend) {
        val state = backend.state

        backend.rest("GET", "api/v4/settings") {
            val region = state.regions.getValue(state.region)
            val web = "https://${region.webHost}"
            Response.json(buildJsonObject {
                put("country_code_iso_alpha2", region.alpha2)
                put("country_code_iso_alpha3", region.alpha3)
                put("timezone", region.timezone)
                put("currency_symbol", region.currencySymbol)
                put("currency_code", region.currencyCode)
                put("distance_system", region.distanceSystem)
                put("available_locales", buildJsonArray { region.locales.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } })
                put("routes", buildJsonObject {
                    put("contractors.jobs", "/jobs/{id}")
                    put("contractors.job", "f-{job}")
                    put("password.reset", "/password/reset/{token}")
                    put("tc.freelancers", "terms-and-conditions/freeflexers")
                })
                put("features", buildJsonObject { state.features.forEach { (name, on) -> put(name, on) } })
                put("external_resources", buildJsonObject {
                    put("privacy_policy", "$web/privacy")
                    listOf(
                        "increase_shift_acceptance_chance", "starter_tips", "work_eligibility_explanation",
                        "client_work_limit_explanation", "freeflexer_faq_overview", "work_without_vatid",
                        "freeflexer_foundation_explanation", "freeflexer_foundation_faq", "temper_community",
                        "temper_faq_vat_id", "temper_faq_difference_coc_vat_id", "kvk_start", "kvk_enroll",
                        "freeflexer_financial_faq", "freeflexer_expired_invoices_email_template",
                    ).forEach { put(it, if (region.alpha2 == "NL" || !it.startsWith("kvk")) "$web/help/${it.replace('_', '-')}" else null) }
                })
                put("no_show_fee_amount", region.noShowFee)
                put("no_show_transaction_fee", 1)
                put("average_hourly_rate", region.averageHourlyRate)
            })
        }

        backend.rest("GET", "apps.json") {
            Response.json(buildJsonObject {
                put("android", buildJsonObject {
                    put("minimum", state.minimumAppVersion)
                    put("withdrawn", buildJsonArray { state.withdrawnAppVersions.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } })
                })
            })
        }

        backend.rest("GET", "mix-manifest.json") {
            Response.json(buildJsonObject { state.webResources.keys.forEach { put(it, state.webResourceVersion(it)) } })
        }

        state.webResources.keys.forEach { path ->
            backend.rest("GET", path) {
                val content = state.webResources[path] ?: return@rest Response.error(404, "No such file")
                Response(200, content, if (path.endsWith(".css")) "text/css" else "application/javascript")
            }
        }

        backend.rest("POST", "api/v4/worker/profile:verify-account") { request ->
            val email = request.json.jsonObject["email"]?.jsonPrimitive?.content?.trim()?.lowercase()
                ?: return@rest Response.error(422, "The email field is required.")
            Response.json(buildJsonObject { put("exists", state.accounts.containsKey(email)) })
        }

        backend.graphql("Me") { _, request ->
            val account = state.accountFor(request.token) ?: throw GraphqlError("Unauthenticated.", "UNAUTHENTICATED")
            // A worker with an onboarding step still to do gets its first one instead of the user:
            // terms newer than the version they accepted, the number and address (which the onboarding
            // screens read), then the photo and an ID check that passed (which the flow manager opens).
            val missingStep = when {
                account.client -> null
                state.acceptedTerms[account.email].let { it != null && it != state.termsVersions.keys.last() } ->
                    "/freelancer-profile/latest-terms-and-conditions"
                account.email in state.lifeAsWorkerToSee -> "/freelancer-profile/life-as-freeflexer"
                account.phoneNumber == null -> "/freelancer-profile/mobile-number"
                account.email !in state.homeAddresses -> "/freelancer-profile/home-address"
                state.profiles[account.email]?.photo == null -> "/freelancer-profile/profile-photo"
                state.idValidations[account.email].orEmpty().none { it.valid == true } -> "/freelancer-profile/id-document"
                else -> null
            }
            buildJsonObject {
                put("me", buildJsonObject {
                    if (missingStep != null) {
                        put("__typename", "MissingStep")
                        put("url", missingStep)
                    } else {
                        put("__typename", "User")
                        put("name", account.name)
                        put("id", account.id)
                    }
                })
            }
        }
    }
}
