/*
 * Answers feature-flag lookups from one of two sources, chosen on each call by a preference: local
 * overrides or Firebase. fetch must run first, because process suspends until the chosen source's
 * update deferred is completed. A flag missing from the chosen update reads as false.
 */
package works.temper.quatavan.core.featureflags.repositories

import app.flow.SuspendingSource
import converters.convert
import app.flags2.FeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseFeatureFlagSource
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource

/**
 * Repository for remote config:
 * -if overriding is enabled in the preferences, go the local values, else go the values from Firebase
 * */
class DebugRemoteConfigRepository(
    private val firebaseDataSource: FirebaseFeatureFlagSource,
    private val localDataSource: LocalAppConfigDataSource,
    private val preferences: TestLabPreferencesRepository,
    private val dispatcher: CoroutineDispatcher,
) : SuspendingSource {

    override suspend fun fetch() {
        // Local init runs before the remote fetch, so the local deferred is already completed even
        // if fetchRemote suspends for a long time.
        localDataSource.init()
        firebaseDataSource.fetchRemote()
    }

    override suspend fun process(flag: FeatureFlag): Boolean {
        return withContext(dispatcher) {
                // This is read on every call, so toggling the preference switches the source
                // without fetching again.
                val shouldOverridePreferences = preferences.getShouldOverridePreferences()

                val update = when (shouldOverridePreferences) {
                    true -> {
                        val updates = localDataSource.updates
                        // getCompleted returns at once when the deferred is done; otherwise await
                        // suspends until it is completed.
                        if (updates.isCompleted) updates.getCompleted() else updates.await()
                    }
                    else -> {
                        val updates = firebaseDataSource.updates
                        if (updates.isCompleted) updates.getCompleted() else updates.await()
                    }
                }
                update.values[flag.key]
            }
            ?: run {
                // This is reached when the chosen map has no entry for flag.key.
                Timber.d("Value for feature flag ('$flag') is not found")
                false
            }
    }

    private companion object {
        val SHOULD_OVERRIDE_REMOTE_VALUES_KEY = "shouldOverrideRemoteValues".convert()
    }
}
