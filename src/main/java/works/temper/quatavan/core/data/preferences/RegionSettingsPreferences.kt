/*
 * Holds region settings as one nullable string rather than as structured fields.
 */
package works.temper.quatavan.core.data.preferences

data class RegionSettingsPreferences(
    val regionSettings: String?
)
