package flags

/**
 * One snapshot of flag values by key, as a flag source delivers it.
 */
data class FeatureFlagUpdate(val values: Map<String, Boolean>)
