package dto

/** The cached region settings as stored JSON, null when nothing is cached. */
data class PreferencesRegionSettings(val regionSettings: String?)
