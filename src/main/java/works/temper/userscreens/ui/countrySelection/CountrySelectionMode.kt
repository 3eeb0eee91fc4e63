/*
 * Tells the country selection screen whether it is part of onboarding or is changing the country.
 */
package works.temper.userscreens.ui.countrySelection

enum class CountrySelectionMode {
    ONBOARDING_FLOW,
    CHANGE_COUNTRY
}
