package works.temper.quatavan.core.featureflags.datasources.local

import app.flags2.FeatureFlag
import converters.convert
import featureflags.FeatureFlagKey
import flags.FeatureFlagUpdate
import kotlinx.coroutines.CompletableDeferred
import registry.ItemRegistry
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.datasources.AppConfig
import works.temper.quatavan.core.featureflags.datasources.AppConfigDataSource

/**
 * Stores local overrides of feature flags
 * This is how it works:
 * -first go values stored in the preferences, else go the flag's own value
 * */
class LocalAppConfigDataSource(
    private val preferences: TestLabPreferencesRepository
) : AppConfigDataSource {
    /**
     * Completed once, by init(). Readers suspend until then, and a second init() does not replace
     * the first value.
     */
    val updates = CompletableDeferred<FeatureFlagUpdate>()
    private val flags = mutableMapOf<String, Boolean>()

    override suspend fun init() {
        for (flag in ItemRegistry.FLAGS.filterIsInstance<FeatureFlag>()) {
            val value = preferences.getFeatureFlagValueForKey(flag.key.convert())
            // A null preference would mean no local override, so the registry default is used;
            // TestLabPreferencesRepository reads an unset key as false.
            val finalValue = when (value) {
                null -> flag.isEnabled
                else -> value
            }
            flags[flag.key] = finalValue
        }

        updates.complete(FeatureFlagUpdate(flags))
    }

    override suspend fun getAppConfig(): AppConfig = AppConfig(updates.await().values)

    suspend fun updateLocalFeatureFlagValue(key: FeatureFlagKey, value: Boolean) {
        // The preference is saved first, so the override is kept even if the map is lost.
        preferences.saveFeatureFlagValue(key, value)
        flags[key.name] = value
    }
}
