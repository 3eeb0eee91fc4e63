package regionsettings

import api.serializers.regionsettings.RegionSettings

/**
 * The built-in region settings of the Netherlands, used while no country is selected or stored.
 */
fun netherlandsRegionSettings() = RegionSettings(
    "NL",
    "NLD",
    "€",
    "EUR",
    mapOf(
        "contractors.jobs" to "werk-zoeken{history_route?}",
        "contractors.jobs.work-at" to "werken-bij/{client_slug}/{jobcategory_slug}/{job_slug}",
        "tc.clients" to "algemene-voorwaarden/opdrachtgevers",
        "tc.freelancers" to "algemene-voorwaarden/opdrachtnemers",
    ),
    mapOf(
        "free_flexer_foundation_sign_up" to true
    ),
    RegionSettings.ExternalResources(
        "https://go.staffing-app.example/privacybeleid",
        "https://help.staffing-app.example/{language}/articles/3099793",
        "https://help.staffing-app.example/{language}/articles/3290660",
        "https://help.staffing-app.example/{language}/articles/592245",
        "https://help.staffing-app.example/{language}/articles/2011692",
        "https://help.staffing-app.example/{language}/collections/1368078",
        "https://help.staffing-app.example/nl/articles/1143566",
        "https://go.staffing-app.example/flex-fund-product",
        "https://flex-fund.example/faq/",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    ),
    "100",
    "0",
    20
)
