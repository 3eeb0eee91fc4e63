/*
 * Supplies Remote Config settings with no minimum fetch interval, so every fetch asks the server
 * for new values.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugFirebaseRemoteConfigSettingsProvider @Inject constructor(

) : FirebaseRemoteConfigSettingsProvider {

    override fun provide(): FirebaseRemoteConfigSettings {
        return remoteConfigSettings {
            // Zero turns off throttling, so each fetchAndActivate goes to the server instead of
            // reusing cached values.
            minimumFetchIntervalInSeconds = 0
        }
    }

}
