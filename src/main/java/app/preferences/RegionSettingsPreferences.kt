/*
 * Keeps region settings as a single nullable string, which is null when unset.
 */
package app.preferences

data class RegionSettingsPreferences(
    val regionSettings: String? = null
)
