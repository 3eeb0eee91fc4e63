/*
 * Answers feature flag lookups only from the Firebase app config, with no local override.
 * isEnabled fetches the config on the IO dispatcher and looks up the flag's key; a missing value
 * is logged as an error and reported as disabled.
 */
package works.temper.quatavan.core.featureflags.repositories

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource
import works.temper.quatavan.core.featureflags.flags.FeatureFlag

@Singleton
class ProductionFeatureFlagRepository @Inject constructor(
    private val featureFlagDataSource: FirebaseAppConfigDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : FeatureFlagRepository {

    override suspend fun init() {
        featureFlagDataSource.init()
    }

    override suspend fun isEnabled(featureFlag: FeatureFlag): Boolean {
        val value = withContext(ioDispatcher) {
            val config = featureFlagDataSource.getAppConfig()
            return@withContext config.featureFlags[featureFlag.key]
        }
        if (value == null) {
            Timber.e("Value for feature flag (\"$featureFlag\") is not found")
        }
        // The value is null only when the key is absent, so a stored false comes back without
        // logging.
        return value ?: false
    }

}
