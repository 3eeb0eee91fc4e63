/*
 * Answers feature-flag lookups from Firebase only. fetch starts the remote fetch, and process
 * waits on the Firebase update deferred, then looks up the flag by its key.
 */
package works.temper.quatavan.core.featureflags.repositories

import app.flow.SuspendingSource
import app.flags2.FeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseFeatureFlagSource

/**
 * Repository for remote config:
 * -values come from Firebase
 * */
class ProductionRemoteConfigRepository(
    private val firebaseDataSource: FirebaseFeatureFlagSource,
    private val dispatcher: CoroutineDispatcher,
) : SuspendingSource {

    override suspend fun fetch() {
        firebaseDataSource.fetchRemote()
    }

    override suspend fun process(flag: FeatureFlag): Boolean {
        return withContext(dispatcher) {
                val updates = firebaseDataSource.updates
                // This returns at once if the deferred is already complete, and otherwise suspends
                // until it is.
                val update = if (updates.isCompleted) updates.getCompleted() else updates.await()
                update.values[flag.key]
            }
            ?: run {
                // A missing key gives false rather than an error.
                Timber.d("Value for feature flag (\"${flag.key}\") is not found")
                false
            }
    }
}
