/*
 * Holds the agreement screen's state: an optional agreement type plus the supported country.
 */
package app.agreement

import work.temper.navigation.params.AgreementParams
import works.temper.quatavan.core.SupportedCountry

data class State(
    val type: AgreementParams.AgreementType?,
    val supportedCountry: SupportedCountry
)
