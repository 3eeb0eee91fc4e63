/*
 * Builds fixed region settings for the Netherlands, the United Kingdom and France, with one
 * function per country that returns a new RegionSettings on every call. Each country's value pairs
 * its ISO alpha-2 and alpha-3 codes with a currency. It also holds a map from route names to
 * localized path templates with brace placeholders, a feature-flag map, help and policy links,
 * no-show fee amounts kept as strings and an integer average hourly rate. Route keys differ
 * between countries, so a key that only France has yields null from the map for the other two.
 * These values are constants and change only when this file is edited.
 */
package works.temper.quatavan.core.data.serverEnvironment

/**
 * Hardcoded region settings for the supported countries.
 */
object RegionSettingsDefaults {
    /**
     * Of the three countries, only the Netherlands turns free_flexer_foundation_sign_up on. Most
     * of its help links keep a {language} placeholder that has to be filled before use, but
     * workWithoutVatIdUrl is pinned to the Dutch path. The route table holds just the four keys it
     * shares with the UK, so a lookup such as contractors.job returns null here.
     */
    fun netherlands() = RegionSettings(
        countryCodeIsoAlpha2 = "NL",
        countryCodeIsoAlpha3 = "NLD",
        currencySymbol = "€",
        currencyCode = "EUR",
        routes = mapOf(
            "contractors.jobs" to "werk-zoeken{history_route?}",
            "contractors.jobs.work-at" to "werken-bij/{client_slug}/{jobcategory_slug}/{job_slug}",
            "tc.clients" to "algemene-voorwaarden/opdrachtgevers",
            "tc.freelancers" to "algemene-voorwaarden/opdrachtnemers"
        ),
        features = mapOf(
            "free_flexer_foundation_sign_up" to true
        ),
        externalResources = RegionSettings.ExternalResources(
            privacyPolicyUrl = "https://go.staffing-app.example/privacybeleid",
            increaseShiftAcceptanceChanceUrl = "https://help.staffing-app.example/{language}/articles/3099793",
            starterTipsUrl = "https://help.staffing-app.example/{language}/articles/3290660",
            workEligibilityExplanationUrl = "https://help.staffing-app.example/{language}/articles/592245",
            clientWorkLimitExplanationUrl = "https://help.staffing-app.example/{language}/articles/2011692",
            freeflexerFaqOverview = "https://help.staffing-app.example/{language}/collections/1368078",
            workWithoutVatIdUrl = "https://help.staffing-app.example/nl/articles/1143566",
            freeflexerFoundationExplanationUrl = "https://go.staffing-app.example/flex-fund-product",
            freeflexerFoundationFAQUrl = "https://flex-fund.example/faq/"
        ),
        noShowFeeAmount = "100",
        noShowTransactionFeeAmount = "0",
        averageHourlyRate = 20
    )

    /**
     * The United Kingdom uses pounds and a no-show fee of 50 with a transaction fee of 1. Its
     * average rate is 17, against 20 for the other two countries. Its help links carry a fixed
     * English language segment instead of the {language} placeholder, so they need no
     * substitution.
     */
    fun uk() = RegionSettings(
        countryCodeIsoAlpha2 = "GB",
        countryCodeIsoAlpha3 = "GBR",
        currencySymbol = "£",
        currencyCode = "GBP",
        routes = mapOf(
            "contractors.jobs" to "find-work{history_route?}",
            "contractors.jobs.work-at" to "work-at/{client_slug}/{jobcategory_slug}/{job_slug}",
            "tc.clients" to "terms-and-conditions/clients",
            "tc.freelancers" to "terms-and-conditions/freeflexers"
        ),
        features = mapOf(
            "free_flexer_foundation_sign_up" to false
        ),
        externalResources = RegionSettings.ExternalResources(
            privacyPolicyUrl = "https://go.staffing-app.example/privacybeleid",
            increaseShiftAcceptanceChanceUrl = "https://help.staffing-app.example/en/articles/6573504",
            starterTipsUrl = "https://help.staffing-app.example/en/articles/6569343",
            workEligibilityExplanationUrl = "https://help.staffing-app.example/en/articles/6573554",
            clientWorkLimitExplanationUrl = "https://help.staffing-app.example/en/articles/6573514",
            freeflexerFaqOverview = "https://help.staffing-app.example/en/collections/1368078",
            workWithoutVatIdUrl = "https://help.staffing-app.example/en/articles/1143566",
            freeflexerFoundationExplanationUrl = "https://go.staffing-app.example/flex-fund-product",
            freeflexerFoundationFAQUrl = "https://flex-fund.example/faq/"
        ),
        noShowFeeAmount = "50",
        noShowTransactionFeeAmount = "1",
        averageHourlyRate = 17
    )

    /**
     * France has the widest route table, with twelve keys. It adds region and job-category
     * listings plus presence and public job links, whose templates take {match}, {user}, {job} and
     * slug placeholders. Here workWithoutVatIdUrl is null, so any reader of that link must handle
     * a missing value. The fees and hourly rate match the Netherlands.
     */
    fun france() = RegionSettings(
        countryCodeIsoAlpha2 = "FR",
        countryCodeIsoAlpha3 = "FRA",
        currencySymbol = "€",
        currencyCode = "EUR",
        routes = mapOf(
            "contractors.jobs" to "trouver-du-travail{history_route?}",
            "contractors.match.presence" to "je-suis-la-{match}-{user}",
            "contractors.work-at.client" to "travailler-a/{client_slug}",
            "contractors.jobs_by_region" to "trouver-du-travail/region-{region_slug}",
            "contractors.jobs_by_job_category" to "trouver-du-travail/category-{jobcategory_slug}",
            "contractors.jobs_by_region_and_job_category" to "trouver-du-travail/region-{region_slug}/categorie-{jobcategory_slug}",
            "contractors.jobs.work-at" to "travailler-a/{client_slug}/{jobcategory_slug}/{job_slug}",
            "contractors.job.public.slugged" to "travailler-a/{client_slug}/{jobcategory_slug}/{job_slug}/via/{user}",
            "contractors.job" to "f-{job}",
            "contractors.job.public" to "f-{job}/via/{user}",
            "tc.clients" to "conditions-generales-d-utilisation/clients",
            "tc.freelancers" to "conditions-generales-d-utilisation/freeflexers"
        ),
        features = mapOf(
            "free_flexer_foundation_sign_up" to false
        ),
        externalResources = RegionSettings.ExternalResources(
            privacyPolicyUrl = "https://go.staffing-app.example/politique-de-confidentialite",
            increaseShiftAcceptanceChanceUrl = "http://help.staffing-app.example/{language}/articles/8194718",
            starterTipsUrl = "http://help.staffing-app.example/{language}/articles/8035782",
            workEligibilityExplanationUrl = "http://help.staffing-app.example/{language}/articles/8194681",
            clientWorkLimitExplanationUrl = "http://help.staffing-app.example/{language}/articles/8194692",
            freeflexerFaqOverview = "https://help.staffing-app.example/{language}/collections/1368078",
            workWithoutVatIdUrl = null,
            freeflexerFoundationExplanationUrl = "https://go.staffing-app.example/flex-fund-product",
            freeflexerFoundationFAQUrl = "https://flex-fund.example/faq/"
        ),
        noShowFeeAmount = "100",
        noShowTransactionFeeAmount = "0",
        averageHourlyRate = 20
    )
}
