/*
 * Maps each deployment environment to a base URL for each supported country. Local ignores the
 * country and always points at localhost, while Mobile, Production and Staging look the country up
 * in their matching BaseUrl group. Each environment passes a display name to ServerEnvironment and
 * carries an index. The indexes don't follow declaration order: Local 0, Mobile 1, Production 2,
 * Staging 3.
 */
package network

import works.temper.core.country.SupportedCountry
import works.temper.quatavan.core.network.BaseUrl.Mobile
import works.temper.quatavan.core.network.BaseUrl.Production
import works.temper.quatavan.core.network.BaseUrl.Staging

sealed class Environment(name: String, val index: Int): ServerEnvironment(name) {
    object MOBILE : Environment(name = "Mobile", index = 1) {
        override fun resolveUrl(country: SupportedCountry): String {
            // The when has no else branch, so adding a SupportedCountry stops compilation until
            // every environment here gets a branch for it.
            return when (country) {
                SupportedCountry.UK -> Mobile.UK.url
                SupportedCountry.NETHERLANDS -> Mobile.NL.url
                SupportedCountry.FRANCE -> Mobile.FR.url
            }
        }
    }
    object LOCAL : Environment(name = "Local", index = 0) {
        override fun resolveUrl(country: SupportedCountry): String {
            return "http://localhost/"
        }
    }


    object STAGING : Environment(name = "Staging", index = 3) {
        override fun resolveUrl(country: SupportedCountry): String {
            return when (country) {
                SupportedCountry.UK -> Staging.UK.url
                SupportedCountry.NETHERLANDS -> Staging.NL.url
                SupportedCountry.FRANCE -> Staging.FR.url
            }
        }
    }

    object PRODUCTION : Environment(name = "Production", index = 2) {
        override fun resolveUrl(country: SupportedCountry): String {
            return when (country) {
                SupportedCountry.UK -> Production.UK.url
                SupportedCountry.NETHERLANDS -> Production.NL.url
                SupportedCountry.FRANCE -> Production.FR.url
            }
        }
    }

}
