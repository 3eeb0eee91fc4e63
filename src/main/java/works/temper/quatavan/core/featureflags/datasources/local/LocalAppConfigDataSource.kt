package works.temper.quatavan.core.featureflags.datasources.local

import converters.convert
import keys.FeatureFlagKey
import kotlinx.coroutines.CompletableDeferred
import model.FeatureFlagUpdate
import registry.ItemRegistry
import works.temper.quatavan.core.domain.preferences.PreferencesStore

/**
 * Stores local overrides of feature flags
 * This is how it works:
 * -first go values stored in the preferences, else go the flag's own value
 * */
class LocalAppConfigDataSource(
    private val preferences: PreferencesStore
) {
    /**
     * Completed once, by init(). Readers suspend until then, and a second init() does not replace
     * the first value.
     */
    val updates = CompletableDeferred<FeatureFlagUpdate>()
    private val flags = mutableMapOf<String, Boolean>()

    suspend fun init() {
        for (flag in ItemRegistry.all) {
            val value = preferences.getFeatureFlagValueForKey(flag.key.convert())
            // A null preference means no local override was stored, so the registry default is
            // used.
            val finalValue = when (value) {
                null -> flag.isEnabled
                else -> value
            }
            flags[flag.key] = finalValue
        }

        updates.complete(FeatureFlagUpdate(flags))
    }

    suspend fun updateLocalFeatureFlagValue(key: FeatureFlagKey, value: Boolean) {
        // The preference is saved first, so the override is kept even if the map is lost.
        preferences.saveFeatureFlagValue(key, value)
        flags[key.name] = value
    }
}
