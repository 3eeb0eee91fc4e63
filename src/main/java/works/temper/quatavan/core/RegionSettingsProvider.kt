/*
 * Provides the active region's settings and the values derived from them. A single in-memory copy
 * is filled either by updateCachedRegionSettings, which also persists it, or on the first read,
 * which loads the stored copy or builds per-country defaults from the user's stored country.
 * Distance unit, formatted no-show amounts, preferences cache key and feature flags all read
 * through getRegionSettings, so they follow whatever is cached. Both repositories come lazily from
 * the Hilt application entry point, so the application graph must exist before their first use.
 * The companion extends SingletonHolder with the constructor reference.
 */
package works.temper.quatavan.core

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import java.text.NumberFormat
import java.util.Locale
import api.serializers.regionsettings.RegionSettings
import regionsettings.netherlandsRegionSettings
import util.SingletonHolder
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.quatavan.core.domain.preferences.RegionSettingsPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

class RegionSettingsProvider(private val appContext: Context) {

    /**
     * Lazy, so the entry point lookup runs on first access rather than at construction.
     */
    private val preferencesStore: RegionSettingsPreferencesRepository by lazy {
        EntryPointAccessors.fromApplication<QuataVanEntryPointAccessors>(appContext).getSettingsPreferenceStore()
    }

    private val countryProvider: UserPreferencesRepository by lazy {
        EntryPointAccessors.fromApplication<QuataVanEntryPointAccessors>(appContext).countryProvider()
    }

    /**
     * Null until the first load or update. Once it is set, reads never go back to the store, so a
     * later change to the stored country has no effect here until updateCachedRegionSettings is
     * called.
     */
    private var cachedSettings: RegionSettings? = null

    /**
     * Saves before caching, so if the save throws, the in-memory copy is left as it was. The
     * argument is returned unchanged so callers can chain on it.
     */
    suspend fun updateCachedRegionSettings(settings: RegionSettings): RegionSettings {
        preferencesStore.saveRegionSettingsCache(settings)
        cachedSettings = settings
        return settings
    }

    suspend fun getRegionSettingsFromPreferencesOrDefault(): RegionSettings {
        // Any failure while reading the cache or building the defaults falls back to the defaults once more
        val settings = try {
            // A null from the store means nothing has been saved yet, which also leads to the
            // defaults.
            preferencesStore.getRegionSettingsCache() ?: getDefaultRegionSettings()
        } catch (ex: Exception) {
            getDefaultRegionSettings()
        }

        // Overwrites any existing cached value. The following !! cannot fail because a non-null
        // value was assigned just before it.
        cachedSettings = settings
        return cachedSettings!!
    }

    /** The settings of the selected region (the cached ones, else the stored or default ones). */
    suspend fun getSelectedRegionSettings(): RegionSettings = getRegionSettings()

    /**
     * Only the first call, or a call made while nothing is cached, touches the store.
     */
    suspend fun getRegionSettings(): RegionSettings {
        return cachedSettings ?: getRegionSettingsFromPreferencesOrDefault()
    }

    /**
     * The country comes from the cached settings, not from countryProvider, so it can differ from
     * what hasSelectedCountry checks.
     */
    suspend fun getSelectedCountry(): SupportedCountry {
        return getRegionSettings().getCountry()
    }

    /**
     * Reads the repository directly, so this can be false even while cached or default settings
     * are in use.
     */
    suspend fun hasSelectedCountry(): Boolean {
        return countryProvider.getCountry() != null
    }

    // Without a selected country the Netherlands settings are used
    suspend fun getDefaultRegionSettings(): RegionSettings {
        // The stored country string is turned into a SupportedCountry, and the when must cover UK,
        // NETHERLANDS and FRANCE.
        val country = countryProvider.getCountry() ?: return netherlandsRegionSettings()
        return when (SupportedCountry.from(country)) {
            // UK defaults: route templates keyed by route name with brace placeholders, the
            // foundation sign-up feature turned off, and external resources in which four entries
            // are null.
            SupportedCountry.UK -> RegionSettings(
                "GB",
                "GBR",
                "£",
                "GBP",
                mapOf(
                    "contractors.jobs" to "find-work{history_route?}",
                    "contractors.jobs.work-at" to "work-at/{client_slug}/{jobcategory_slug}/{job_slug}",
                    "tc.clients" to "terms-and-conditions/clients",
                    "tc.freelancers" to "terms-and-conditions/freeflexers",
                ),
                mapOf(
                    "free_flexer_foundation_sign_up" to false
                ),
                RegionSettings.ExternalResources(
                    "https://go.staffing.example/privacybeleid",
                    "https://help.staffing.example/en/articles/6573504",
                    "https://help.staffing.example/en/articles/6569343",
                    "https://help.staffing.example/en/articles/6573554",
                    "https://help.staffing.example/en/articles/6573514",
                    "https://help.staffing.example/en/collections/1368078",
                    "https://help.staffing.example/en/articles/1143566",
                    "https://go.staffing.example/quatavan-foundation-product",
                    "https://foundation.example/faq/",
                    "https://go.staffing.example/en-gb/app/community",
                    null,
                    null,
                    null,
                    null,
                    "https://help.staffing.example/{language}/collections/1368080",
                    "https://help.staffing.example/{language}/articles/6572172",
                ),
                "50",
                "1",
                17
            )

            SupportedCountry.NETHERLANDS -> netherlandsRegionSettings()

            // French defaults carry more route templates than the UK ones, the same feature turned
            // off, and six null external resource entries.
            SupportedCountry.FRANCE -> RegionSettings(
                "FR",
                "FRA",
                "€",
                "EUR",
                mapOf(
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
                    "tc.freelancers" to "conditions-generales-d-utilisation/freeflexers",
                ),
                mapOf(
                    "free_flexer_foundation_sign_up" to false
                ),
                RegionSettings.ExternalResources(
                    "https://go.staffing.example/politique-de-confidentialite",
                    "http://help.staffing.example/{language}/articles/8194718",
                    "http://help.staffing.example/{language}/articles/8035782",
                    "http://help.staffing.example/{language}/articles/8194681",
                    "http://help.staffing.example/{language}/articles/8194692",
                    "https://help.staffing.example/{language}/collections/1368078",
                    null,
                    "https://go.staffing.example/quatavan-foundation-product",
                    "https://foundation.example/faq/",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "https://help.staffing.example/{language}/collections/1368080",
                    "https://help.staffing.example/{language}/articles/8193793-exemple-d-e-mail-aux-clients-en-cas-de-facture-impayee",
                ),
                "100",
                "0",
                20
            )
        }
    }

    /**
     * Returns a string resource id, not text. Because the when is exhaustive, adding a
     * SupportedCountry forces a new branch here.
     */
    suspend fun getDistanceMetric(): Int {
        return when (getSelectedCountry()) {
            SupportedCountry.UK -> R.string.miles
            SupportedCountry.NETHERLANDS, SupportedCountry.FRANCE -> R.string.km
        }
    }

    suspend fun getNoShowFineAmount(): String {
        val settings = getRegionSettings()

        val amount = settings.noShowFeeAmount.toDouble()
        return CurrencyFormatter.format(settings.currencyCode, amount)
    }

    suspend fun getNoShowTransactionFeeAmount(): String {
        val settings = getRegionSettings()

        // Parsed and formatted the same way as the no-show fine, using the cached settings'
        // currency code.
        val amount = settings.noShowTransactionFeeAmount.toDouble()
        return CurrencyFormatter.format(settings.currencyCode, amount)
    }

    /**
     * A separate key per country keeps each country's stored shift preferences apart.
     */
    suspend fun getPreferencesCacheId(): String {
        return when (getSelectedCountry()) {
            SupportedCountry.UK -> "works.temper.shift_preferences_uk"
            SupportedCountry.NETHERLANDS -> "works.temper.shift_preferences_nl"
            SupportedCountry.FRANCE -> "works.temper.shift_preferences_fr"
        }
    }

    suspend fun isRegionFeatureAvailable(featureName: String): Boolean {
        // A feature missing from the map counts as off. For example,
        // "free_flexer_foundation_sign_up" is false in both the UK and French defaults.
        return getRegionSettings().features[featureName] ?: false
    }

    /**
     * Lets callers obtain the provider through the companion, passing the Context that the
     * constructor needs.
     */
    companion object : SingletonHolder<RegionSettingsProvider, Context>(::RegionSettingsProvider)
}
