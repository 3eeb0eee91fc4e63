/*
 * Holds one region's settings as decoded by kotlinx.serialization: country codes, currency, route
 * and feature maps, external links, fee amounts and an hourly rate. Where @SerialName is set, the
 * JSON key differs from the property name, so renaming the property keeps the wire format but
 * editing the annotation breaks decoding. The country helpers all derive from the alpha-2 code.
 * The link helpers pass URL templates through localizeUrl to fill in a language.
 */
package api.serializers.regionsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.SupportedCountry
import java.util.Locale

@Serializable
data class RegionSettings(
    val countryCodeIsoAlpha2: String,
    val countryCodeIsoAlpha3: String,
    val currencySymbol: String,
    val currencyCode: String,
    val routes: Map<String, String>,
    val features: Map<String, Boolean>,
    val externalResources: ExternalResources,
    val noShowFeeAmount: String,
    @SerialName("noShowTransactionFee")
    val noShowTransactionFeeAmount: String,
    val averageHourlyRate: Int,
    // The region's Marketing Cloud app (push marketing); none unless the settings carry one.
    val salesforceAppId: String? = null,
    val salesforceAccessToken: String? = null,
    val salesforceCloudServerUrl: String? = null,
) {
    /**
     * Only the privacy policy link is non-nullable, so callers must handle null for every other
     * link.
     */
    @Serializable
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

    // Uses the device language when it matches the country's language, otherwise English.
    fun localizeUrl(url: String): String {
        // Only NL, GB and FR map to a language here; any other code gives null, which never equals
        // the device language, so English is chosen. For example, "FR" on a French device gives
        // "fr", but on a German device gives "en".
        val langCode = mapOf("NL" to "nl", "GB" to "en", "FR" to "fr")[countryCodeIsoAlpha2]
        val language = if (langCode == Locale.getDefault().language) Locale.getDefault().language else Locale.ENGLISH.language
        // Every "{language}" occurrence is replaced, and a URL without the placeholder comes back
        // unchanged.
        return url.replace("{language}", language)
    }

    fun getCountry(): SupportedCountry = SupportedCountry.from(countryCodeIsoAlpha2)

    /**
     * Recomputed on each access through getCountry().
     */
    val supportedCountry: SupportedCountry
        get() = getCountry()

    // Why an ID document is asked for: the region's work eligibility explanation.
    fun whyDoIHaveToUploadMyIdUrl(): String =
        localizeUrl(externalResources.workEligibilityExplanationUrl ?: externalResources.freeflexerFaqOverview.orEmpty())

    /**
     * The when has no else branch, so adding a value to SupportedCountry stops this compiling
     * until a branch for it exists.
     */
    fun getCoverageHelpUrl(): String = when (getCountry()) {
        // This link has no placeholder and is never localized.
        SupportedCountry.UK -> "https://help.staffing.example/en/articles/6572380-what-am-i-insured-for"
        SupportedCountry.FRANCE -> localizeUrl("http://help.staffing.example/{language}/articles/8145901")
        SupportedCountry.NETHERLANDS -> localizeUrl("https://help.staffing.example/{language}/articles/6118727")
    }
}
