/*
 * AvailableInsurancesCompanion subtype carrying a link string to share.
 */
package app.substitution

data class Share(
    val link: String,
): AvailableInsurancesCompanion()
