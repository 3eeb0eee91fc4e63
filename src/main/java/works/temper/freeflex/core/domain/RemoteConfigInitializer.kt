package works.temper.freeflex.core.domain

import app.flow.SuspendingSource

/** What home starts once open: the remote config's values are fetched. */
class RemoteConfigInitializer(private val remoteConfig: SuspendingSource) : AppInitializer {
    override suspend fun initialize() {
        remoteConfig.fetch()
    }
}
