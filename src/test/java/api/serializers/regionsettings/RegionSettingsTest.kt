/*
 * Checks RegionSettings' getCountry and getCoverageHelpUrl under a default locale that the test
 * sets and restores after each test.
 */
package api.serializers.regionsettings

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import works.temper.quatavan.core.SupportedCountry

/** Region settings as the app caches them: the country they name and the help links they localize. */
class RegionSettingsTest {
    /**
     * Captured when the instance is built; JUnit builds one instance per test, so each test
     * restores the locale it started with.
     */
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    /**
     * Builds settings that differ only in the alpha-2 country code; every other field is empty,
     * null or zero.
     */
    private fun settings(country: String) = RegionSettings(
        countryCodeIsoAlpha2 = country, countryCodeIsoAlpha3 = "", currencySymbol = "", currencyCode = "",
        routes = emptyMap(), features = emptyMap(),
        externalResources = RegionSettings.ExternalResources(
            "p", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
        ),
        noShowFeeAmount = "0", noShowTransactionFeeAmount = "0", averageHourlyRate = 0
    )

    @Test
    fun helpLinksUseTheDeviceLanguageOnlyWhenItIsTheCountrys() {
        // With the device language Dutch, an NL region gets a Dutch help link, while an FR region
        // falls back to English.
        Locale.setDefault(Locale("nl"))
        assertEquals(SupportedCountry.NETHERLANDS, settings("NL").getCountry())
        assertEquals("https://help.staffing.example/nl/articles/6118727", settings("NL").getCoverageHelpUrl())
        assertEquals("http://help.staffing.example/en/articles/8145901", settings("FR").getCoverageHelpUrl())
    }
}
