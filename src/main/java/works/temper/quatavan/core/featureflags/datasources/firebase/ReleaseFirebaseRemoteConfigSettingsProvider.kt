/*
 * Supplies Remote Config settings that limit server fetches to at most one per hour.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleaseFirebaseRemoteConfigSettingsProvider @Inject constructor(

) : FirebaseRemoteConfigSettingsProvider {

    override fun provide(): FirebaseRemoteConfigSettings {
        return remoteConfigSettings {
            // TimeUnit converts one hour to 3600 seconds; a fetch made within that interval reuses
            // the cached values instead of reaching the server.
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1L)
        }
    }

}
