/*
 * Immutable value wrapping one nullable string; the last-shown value is kept as text, not a parsed
 * time.
 */
package works.temper.quatavan.core.data.preferences

data class FoundationPreferences(
    val foundationBannerLastShown: String?
)
