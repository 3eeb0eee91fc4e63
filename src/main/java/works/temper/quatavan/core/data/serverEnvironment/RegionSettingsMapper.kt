/*
 * Turns a RegionSettingsResponse into the RegionSettings model by copying fields one to one,
 * except for four link fields that are always set to null.
 */
package works.temper.quatavan.core.data.serverEnvironment

import api.serializers.regionsettings.RegionSettings
import javax.inject.Inject
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

/**
 * The logger is injected through the constructor and only handed to DataMapper; the mapping itself
 * does not use it.
 */
class RegionSettingsMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {

    /**
     * The mapping has no checks or fallbacks. Whatever the response holds, null links included,
     * passes through unchanged, and nothing is filled in from RegionSettingsDefaults.
     */
    operator fun invoke(e: RegionSettingsResponse): RegionSettings = RegionSettings(
        countryCodeIsoAlpha2 = e.countryCodeIsoAlpha2,
        countryCodeIsoAlpha3 = e.countryCodeIsoAlpha3,
        currencySymbol = e.currencySymbol,
        currencyCode = e.currencyCode,
        routes = e.routes,
        features = e.features,
        externalResources = e.externalResources.let {
            // The nested links are rebuilt field by field. temperCommunity, freeflexerFinancialFaq
            // and the expired-invoices template come from the response, whereas the hardcoded
            // defaults do not pass them.
            RegionSettings.ExternalResources(
                privacyPolicyUrl = it.privacyPolicyUrl,
                increaseShiftAcceptanceChanceUrl = it.increaseShiftAcceptanceChanceUrl,
                starterTipsUrl = it.starterTipsUrl,
                workEligibilityExplanationUrl = it.workEligibilityExplanationUrl,
                clientWorkLimitExplanationUrl = it.clientWorkLimitExplanationUrl,
                freeflexerFaqOverview = it.freeflexerFaqOverview,
                workWithoutVatIdUrl = it.workWithoutVatIdUrl,
                freeflexerFoundationExplanationUrl = it.freeflexerFoundationExplanationUrl,
                freeflexerFoundationFAQUrl = it.freeflexerFoundationFAQUrl,
                temperCommunity = it.temperCommunity,
                // The v4 settings response carries no links of the VAT and chamber pages.
                temperFaqVatId = null,
                temperFaqDifferenceCocVatId = null,
                kvkStart = null,
                kvkEnroll = null,
                freeflexerFinancialFaq = it.freeflexerFinancialFaq,
                freeflexerExpiredInvoicesEmailTemplate = it.freeflexerExpiredInvoicesEmailTemplate,
            )
        },
        noShowFeeAmount = e.noShowFeeAmount,
        noShowTransactionFeeAmount = e.noShowTransactionFeeAmount,
        averageHourlyRate = e.averageHourlyRate
    )
}
