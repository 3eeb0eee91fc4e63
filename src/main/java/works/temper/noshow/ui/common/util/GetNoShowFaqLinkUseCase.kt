/*
 * Builds the no-show help article link for the selected country and puts the device's language
 * code into the path.
 */
package works.temper.noshow.ui.common.util

import android.content.Context
import android.os.Build
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.RegionSettingsProvider

class GetNoShowFaqLinkUseCase(
    private val context: Context,
    private val countryRepository: RegionSettingsProvider
) {

    suspend operator fun invoke(): String {
        // API 24 and up keep a locale list, and its first entry is the preferred locale. Older
        // versions have a single locale. A device set to Dutch yields "nl", so the path starts
        // with /nl/articles/.
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = context.resources.configuration.locales
            locale.get(0).language
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.language
        }
        // This when is an expression with no else, so it compiles only while each country has a
        // branch.
        return when (countryRepository.getSelectedCountry()) {
            SupportedCountry.NETHERLANDS -> {
                "https://help.shiftapp.example/$code/articles/1143596-wat-is-een-no-show"
            }

            SupportedCountry.UK -> {
                "http://help.shiftapp.example/$code/articles/6572581-what-is-a-no-show"
            }

            SupportedCountry.FRANCE -> {
                "http://help.shiftapp.example/$code/articles/8194730"
            }
        }
    }
}
