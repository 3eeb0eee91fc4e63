/*
 * Decodes the region settings payload from JSON into typed Kotlin values with
 * kotlinx.serialization, mapping each snake_case key onto a camelCase property. Country codes,
 * timezone, currency, measurement system, locales, route and feature maps and three whole-number
 * amounts sit at the top level. A nested type groups the region's external links.
 */
package api.serializers.regionsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.data.MeasurementSystem

/**
 * The class-level serial name replaces the Kotlin class name in the serial descriptor, and it is
 * the value written as the type discriminator if this class is encoded polymorphically. No
 * property has a default value, so under default Json settings every listed key must be present or
 * decoding fails.
 */
@Serializable
@SerialName("works.temper.quatavan.core.data.serverEnvironment.RegionSettingsResponse")
data class RegionSettingsResponse(
    @SerialName("country_code_iso_alpha2")
    val countryCodeIsoAlpha2: String,

    @SerialName("country_code_iso_alpha3")
    val countryCodeIsoAlpha3: String,

    val timezone: String,

    @SerialName("currency_symbol")
    val currencySymbol: String,

    @SerialName("currency_code")
    val currencyCode: String,

    @SerialName("distance_system")
    val distanceSystem: MeasurementSystem,

    @SerialName("available_locales")
    val availableLocales: List<String>,

    val routes: Map<String, String>,
    val features: Map<String, Boolean>,

    @SerialName("external_resources")
    val externalResources: ExternalResources,

    @SerialName("no_show_fee_amount")
    val noShowFeeAmount: Int,

    @SerialName("no_show_transaction_fee")
    val noShowTransactionFeeAmount: Int,

    @SerialName("average_hourly_rate")
    val averageHourlyRate: Int,
) {
    /**
     * Only privacyPolicyUrl is non-nullable, so a null there is rejected. The other links may be
     * null but, having no defaults, still need their keys under default Json settings.
     */
    @Serializable
    @SerialName("works.temper.quatavan.core.data.serverEnvironment.RegionSettingsResponse.ExternalResources")
    data class ExternalResources(
        @SerialName("privacy_policy")
        val privacyPolicyUrl: String,

        @SerialName("increase_shift_acceptance_chance")
        val increaseShiftAcceptanceChanceUrl: String?,

        @SerialName("starter_tips")
        val starterTipsUrl: String?,

        @SerialName("work_eligibility_explanation")
        val workEligibilityExplanationUrl: String?,

        @SerialName("client_work_limit_explanation")
        val clientWorkLimitExplanationUrl: String?,

        @SerialName("freeflexer_faq_overview")
        val freeflexerFaqOverview: String?,

        @SerialName("work_without_vatid")
        val workWithoutVatIdUrl: String?,

        @SerialName("freeflexer_foundation_explanation")
        val freeflexerFoundationExplanationUrl: String?,

        @SerialName("freeflexer_foundation_faq")
        val freeflexerFoundationFAQUrl: String?,

        @SerialName("temper_community")
        val temperCommunity: String?,

        @SerialName("temper_faq_vat_id")
        val temperFaqVatId: String?,

        @SerialName("temper_faq_difference_coc_vat_id")
        val temperFaqDifferenceCocVatId: String?,

        @SerialName("kvk_start")
        val kvkStart: String?,

        @SerialName("kvk_enroll")
        val kvkEnroll: String?,

        @SerialName("freeflexer_financial_faq")
        val freeflexerFinancialFaq: String?,

        @SerialName("freeflexer_expired_invoices_email_template")
        val freeflexerExpiredInvoicesEmailTemplate: String?,
    )
}
