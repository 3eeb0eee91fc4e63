/*
 * Lists the countries the app supports, pairing each with its ISO alpha-2 code, alpha-3 code and
 * currency code. The companion maps a code string back to its entry.
 */
package works.temper.quatavan.core

enum class SupportedCountry(
    val countryCodeIsoAlpha2: String,
    val countryCodeIsoAlpha3: String,
    val currencyCode: String,
) {
    NETHERLANDS(
        countryCodeIsoAlpha2 = "NL",
        countryCodeIsoAlpha3 = "NLD",
        currencyCode = "EUR"
    ),
    UK(
        countryCodeIsoAlpha2 = "GB",
        countryCodeIsoAlpha3 = "GBR",
        currencyCode = "GBP"
    ),
    /**
     * NETHERLANDS and FRANCE both use "EUR", so a currency code does not identify a single
     * country.
     */
    FRANCE(
        countryCodeIsoAlpha2 = "FR",
        countryCodeIsoAlpha3 = "FRA",
        currencyCode = "EUR"
    );

    companion object {

        // Resolves a country from either its ISO alpha-2 or alpha-3 code
        fun from(countryCode: String) = when (countryCode) {
            // Matching is exact and case-sensitive, so "nl" or "Nld" falls through to the else
            // branch and throws IllegalArgumentException.
            NETHERLANDS.countryCodeIsoAlpha2,
            NETHERLANDS.countryCodeIsoAlpha3,
            -> NETHERLANDS

            UK.countryCodeIsoAlpha2,
            UK.countryCodeIsoAlpha3,
            -> UK

            FRANCE.countryCodeIsoAlpha2,
            FRANCE.countryCodeIsoAlpha3,
            -> FRANCE

            else -> throw IllegalArgumentException("Invalid Region with code:$countryCode")
        }
    }
}
