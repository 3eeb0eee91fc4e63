/*
 * Supplies the flexpool settings' country code by asking the injected region settings provider for
 * its selected country.
 */
package works.temper.temperAndroid.utils

import regionsettings.netherlandsRegionSettings
import settings.FlexpoolSettings
import works.temper.quatavan.core.RegionSettingsProvider

class AndroidSelectedRegionProvider(
    private val source: RegionSettingsProvider,
) : FlexpoolSettings {
    companion object {
        val DEFAULT_SETTINGS = netherlandsRegionSettings()
    }

    override suspend fun getCountryCodeIsoAlpha2(): String? {
        // The provider is asked again on each call, so nothing is cached here.
        val country = source.getSelectedCountry()
        return country.countryCodeIsoAlpha2
    }

}
