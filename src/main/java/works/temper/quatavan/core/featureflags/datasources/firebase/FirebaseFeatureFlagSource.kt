package works.temper.quatavan.core.featureflags.datasources.firebase

import flags.FeatureFlagUpdate
import kotlinx.coroutines.CompletableDeferred

/**
 * The Remote Config flags as one FeatureFlagUpdate, for the SuspendingSource repositories. The
 * first update that reaches sink completes updates; later ones are ignored.
 */
class FirebaseFeatureFlagSource(
    private val dataSource: FirebaseAppConfigDataSource,
) {
    val updates = CompletableDeferred<FeatureFlagUpdate>()
    val sink = Sink(updates)

    suspend fun fetchRemote() {
        dataSource.init()
        sink.update(FeatureFlagUpdate(dataSource.getAppConfig().featureFlags))
    }

    class Sink(private val updates: CompletableDeferred<FeatureFlagUpdate>) {
        fun update(update: FeatureFlagUpdate) {
            updates.complete(update)
        }
    }
}
