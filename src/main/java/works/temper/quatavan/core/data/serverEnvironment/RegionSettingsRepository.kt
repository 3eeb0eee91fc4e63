package works.temper.quatavan.core.data.serverEnvironment

import app.worker.api.WorkerApi
import api.serializers.regionsettings.RegionSettings
import regionsettings.RegionSettingsSource

class RegionSettingsRepository(
    private val temperApi: WorkerApi,
    private val regionSettingsSource: RegionSettingsSource
) {

    /**
     * headerRequests is forwarded unchanged to getSettings.
     */
    suspend fun getRegionSettings(headerRequests: List<String>): RegionSettings {
        val response = temperApi.getSettings(headerRequests)

        // Rebuilds the response as RegionSettings by position, so the argument order must match
        // the constructor's parameter order. Both fee amounts go through toString, so they reach
        // RegionSettings as text.
        val settings = response.run {
            RegionSettings(
                countryCodeIsoAlpha2,
                countryCodeIsoAlpha3,
                currencySymbol,
                currencyCode,
                routes,
                features,
                externalResources.run {
                    // This is positional too, so keep these links in the ExternalResources
                    // constructor's parameter order.
                    RegionSettings.ExternalResources(
                        privacyPolicyUrl,
                        increaseShiftAcceptanceChanceUrl,
                        starterTipsUrl,
                        workEligibilityExplanationUrl,
                        clientWorkLimitExplanationUrl,
                        freeFlexerFaqOverview,
                        workWithoutVatIdUrl,
                        freeFlexerFoundationExplanationUrl,
                        freeFlexerFoundationFaqUrl,
                        temperCommunity,
                        temperFaqVatId,
                        temperFaqDifferenceCocVatId,
                        kvkStart,
                        kvkEnroll,
                        freeFlexerFinancialFaq,
                        freeFlexerExpiredInvoicesEmailTemplate,
                    )
                },
                noShowFeeAmount.toString(),
                noShowTransactionFeeAmount.toString(),
                averageHourlyRate
            )
        }

        return settings
    }
}
