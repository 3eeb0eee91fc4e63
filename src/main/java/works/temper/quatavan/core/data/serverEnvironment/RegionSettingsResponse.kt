/*
 * Holds region-specific settings returned by the server. Gson maps each property from the
 * snake_case JSON key named in its SerializedName annotation, so a Kotlin property name can differ
 * from its key. The outer class carries country codes, timezone, currency, distance system,
 * locales, route and feature maps and fee figures. The nested class groups the external resource
 * links.
 */
package works.temper.quatavan.core.data.serverEnvironment

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.data.MeasurementSystem

/**
 * Fee amounts are typed as strings while the average hourly rate is an Int. Routes and features
 * are plain string-keyed maps, so looking up a key the server did not send yields null rather than
 * a default.
 */
data class RegionSettingsResponse(
    @SerializedName("country_code_iso_alpha2") val countryCodeIsoAlpha2: String,
    @SerializedName("country_code_iso_alpha3") val countryCodeIsoAlpha3: String,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("currency_symbol") val currencySymbol: String,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("distance_system") val distanceSystem: MeasurementSystem,
    @SerializedName("available_locales") val availableLocales: List<String>,
    @SerializedName("routes") val routes: Map<String, String>,
    @SerializedName("features") val features: Map<String, Boolean>,
    @SerializedName("external_resources") val externalResources: ExternalResources,
    @SerializedName("no_show_fee_amount") val noShowFeeAmount: String,
    @SerializedName("no_show_transaction_fee") val noShowTransactionFeeAmount: String,
    @SerializedName("average_hourly_rate") val averageHourlyRate: Int
) {
    /**
     * Only the privacy policy link is non-null. Every other link is nullable, so code reading them
     * must handle a region that supplies no such resource.
     */
    data class ExternalResources(
        @SerializedName("privacy_policy") val privacyPolicyUrl: String,
        @SerializedName("increase_shift_acceptance_chance") val increaseShiftAcceptanceChanceUrl: String?,
        @SerializedName("starter_tips") val starterTipsUrl: String?,
        @SerializedName("work_eligibility_explanation") val workEligibilityExplanationUrl: String?,
        @SerializedName("client_work_limit_explanation") val clientWorkLimitExplanationUrl: String?,
        @SerializedName("freeflexer_faq_overview") val freeflexerFaqOverview: String?,
        @SerializedName("work_without_vatid") val workWithoutVatIdUrl: String?,
        @SerializedName("freeflexer_foundation_explanation") val freeflexerFoundationExplanationUrl: String?,
        @SerializedName("freeflexer_foundation_faq") val freeflexerFoundationFAQUrl: String?,
        @SerializedName("temper_community") val temperCommunity: String?,
        @SerializedName("freeflexer_financial_faq") val freeflexerFinancialFaq: String?,
        @SerializedName("freeflexer_expired_invoices_email_template") val freeflexerExpiredInvoicesEmailTemplate: String?
    )
}
