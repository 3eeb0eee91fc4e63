// Stand-in backend (see Backend.kt): the server's data, held in memory and changed by the requests
// that change it. Parts add the data their calls need.
package works.temper.backend

import java.security.MessageDigest

class BackendState {

    /** A region's settings, as api/v4/settings answers them. */
    class Region(
        val alpha2: String,
        val alpha3: String,
        val timezone: String,
        val currencySymbol: String,
        val currencyCode: String,
        val distanceSystem: String,
        val locales: List<String>,
        val webHost: String,
        val noShowFee: Int,
        val averageHourlyRate: Int,
    )

    val regions = mutableMapOf(
        "NL" to Region("NL", "NLD", "Europe/Amsterdam", "€", "EUR", "metric", listOf("nl_NL", "en_GB"), "staffing.example", 50, 1600),
        "UK" to Region("GB", "GBR", "Europe/London", "£", "GBP", "imperial", listOf("en_GB"), "uk.staffing.example", 40, 1300),
        "FR" to Region("FR", "FRA", "Europe/Paris", "€", "EUR", "metric", listOf("fr_FR", "en_GB"), "fr.staffing.example", 50, 1400),
    )

    /** The region this server serves (one server per region, as the real hosts are). */
    var region = "NL"

    /** The regions' feature switches, by name. */
    val features = mutableMapOf("guest_mode" to true, "magic_link_login" to true)

    var minimumAppVersion = "3.0.0"
    val withdrawnAppVersions = mutableSetOf<String>()

    /** The web app's files the app caches for its web views, by name. */
    val webResources = mutableMapOf(
        "/js/app.js" to "document.documentElement.classList.add('in-app');\n",
        "/css/app.css" to "body { font-family: sans-serif; margin: 16px; }\n",
    )

    /** Each file's path with a query naming its content, so a changed file gets a new address. */
    fun webResourceVersion(path: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(webResources.getValue(path).toByteArray())
        return path + "?id=" + digest.joinToString("") { "%02x".format(it) }.take(20)
    }

    /** The worker's matches and alerts, for the planning tab (PlanningHandlers). */
    val planning = PlanningState()

    /** What shift details show beyond the planning match: job, address, contact (ShiftDetailHandlers). */
    val shiftDetails = ShiftDetailState()

    /** Worker accounts by email. */
    val accounts = mutableMapOf<String, Account>()

    class Account(val email: String, var name: String? = null, var password: String? = null, val client: Boolean = false) {
        val id: String = java.util.UUID.randomUUID().toString()
        var phoneNumber: String? = null
    }

    /** The account an access token authenticates, if any. */
    fun accountFor(token: String?): Account? = tokens[token]?.let { accounts[it] }

    /** Magic links sent by mail (link id to email), each good for one login. */
    val magicLinks = mutableMapOf<String, String>()

    /** Password reset links sent by mail (token to email). */
    val resetTokens = mutableMapOf<String, String>()

    /** Access tokens handed out, to the email they authenticate. */
    val tokens = mutableMapOf<String, String>()

    fun issueToken(email: String): String = java.util.UUID.randomUUID().toString().also { tokens[it] = email }

    /** A job that shifts are posted for (job page and explore feed). */
    class Job(
        val id: String,
        val clientName: String,
        val category: String,
        val briefing: String,
        val photo: String?,
        val address: String,
        val city: String,
        val lat: Double,
        val lon: Double,
        val skills: List<String> = emptyList(),
        val clothing: List<String> = emptyList(),
        val clientDescription: String? = null,
        val rating: Double? = null,
        val ratingCount: Int = 0,
        val negotiationAllowed: Boolean = false,
        /** The languages (ISO 639-1) the job asks of its workers. */
        val languages: List<String> = emptyList(),
    )

    /** An open shift of a job; times are the region's local time. */
    class Shift(
        val id: String,
        val jobId: String,
        val startsAt: java.time.OffsetDateTime,
        val endsAt: java.time.OffsetDateTime,
        val hourlyRate: Double,
        var openPositions: Int = 1,
        var applicationsCount: Int = 0,
        val cancellationPolicyHours: Int = 48,
    )

    val jobs = mutableMapOf<String, Job>()
    val shifts = mutableListOf<Shift>()

    /** The dates each contractor wants to hear about new shifts on, by contractor id. */
    val preferredDates = mutableMapOf<String, MutableSet<java.time.LocalDate>>()

    /** Job page views the app logged: job id and the shift chosen when it opened. */
    val jobViews = mutableListOf<Pair<String, String?>>()

    /** Workers' profiles (bio, work experiences), by email. */
    val profiles = mutableMapOf<String, ProfileHandlers.Profile>()

    /** What decides each worker's applications, by email (ApplicationHandlers). */
    val applicants = mutableMapOf<String, ApplicationHandlers.Applicant>()

    /** Submitted shift applications, by request id. */
    val submissions = mutableMapOf<String, List<ApplicationHandlers.Submission>>()

    /** Workers' right-to-work documents (their share codes), by email. */
    val rightToWorkDocuments = mutableMapOf<String, MutableList<IdentityHandlers.RightToWorkDocument>>()
    /** The filters each worker last browsed the feed with (explore preferences), by email ("" for none). */
    val explorePreferences = mutableMapOf<String, kotlinx.serialization.json.JsonObject>()

    /** No-shows clients reported on the worker's matches, and their disputes (NoShowHandlers). */
    val noShows = NoShowState()

    /** Each worker's saved searches (FilterHandlers), by email. */
    val savedSearches = mutableMapOf<String, MutableList<FilterHandlers.SavedSearch>>()
    /** Checkouts of the worker's matches, clients' expenses and the worker's invoice details (CheckoutHandlers). */
    val checkout = CheckoutState()
    /** Substitution requests on the worker's accepted matches (SubstitutionHandlers). */
    val substitution = SubstitutionState()
    /** The addresses the postcode lookup knows (IdentityHandlers). */
    val addressBook = mutableListOf<IdentityHandlers.Address>()
    /** Each worker's home address, by email. */
    val homeAddresses = mutableMapOf<String, IdentityHandlers.HomeAddress>()
    /** Each worker's ID checks (IdentityHandlers), by email, oldest first. */
    val idValidations = mutableMapOf<String, MutableList<IdentityHandlers.Validation>>()
    /** The ID documents workers uploaded as photos (IdentityHandlers), by email, oldest first. */
    val idUploads = mutableMapOf<String, MutableList<IdentityHandlers.IdDocument>>()
    /** Workers who must show a right to work besides their ID (a UK worker without a British or Irish passport), by email. */
    val rightToWorkRequired = mutableSetOf<String>()
    /** The worker's flexpools: invitations and memberships (FlexpoolHandlers). */
    val flexpools = FlexpoolState()
    /** The versions of the terms and conditions, the latest last (id to contents). */
    val termsVersions = linkedMapOf("tc-1" to "The agency's terms for work through the app.")
    /** The terms version each worker accepted (at sign-up, then at each new version), by email; none for a worker made here directly. */
    val acceptedTerms = mutableMapOf<String, String>()
    /** Workers who have still to see the "life as a worker" step, by email. */
    val lifeAsWorkerToSee = mutableSetOf<String>()
    /** Each worker's device push token (PushHandlers), by email. */
    val pushTokens = mutableMapOf<String, String>()
    /** The app's Remote Config values (InboxHandlers), by key; none on a fresh server. */
    val remoteConfig = mutableMapOf<String, String>()
    /** The Marketing Cloud's inbox messages sent to the app's devices (InboxHandlers). */
    val inboxMessages = mutableListOf<InboxHandlers.Message>()
    /** The comment a worker sent with a negotiated application (ApplicationHandlers), by shift id. */
    val negotiationComments = mutableMapOf<String, String?>()
}
