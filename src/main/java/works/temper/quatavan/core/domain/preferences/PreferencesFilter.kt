package works.temper.quatavan.core.domain.preferences

/** The stored filter count; null until one is saved. */
data class PreferencesFilter(val numberOfFiltersApplied: Int?)
