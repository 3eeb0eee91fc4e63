/*
 * Records when the foundation banner was last shown, as a nullable string.
 */
package app.preferences

data class FoundationPreferences(
    val foundationBannerLastShown: String? = null,
)
