/*
 * Holds a country's selection state; wasToggled makes the items animate instead of snapping.
 */
package works.temper.userscreens.ui.countrySelection

import works.temper.quatavan.core.SupportedCountry

data class Country(
    val country: SupportedCountry,
    val selected: Boolean,
    val wasToggled: Boolean
)
