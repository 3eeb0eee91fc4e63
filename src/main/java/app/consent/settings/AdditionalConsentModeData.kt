/*
 * Pairs an additional consent mode string with an untyped provider list.
 */
package app.consent.settings

internal data class AdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<*>
)
