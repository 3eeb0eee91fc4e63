/*
 * Server environment named Custom that returns the same given base URL for every country.
 */
package network

import works.temper.core.country.SupportedCountry

data class CustomBaseUrl(val baseUrl: String) : ServerEnvironment("Custom") {
    override fun resolveUrl(country: SupportedCountry): String {
        return baseUrl
    }

    override fun toString(): String = "Custom(baseUrl=$baseUrl)"
}
