/*
 * Supplies the settings that FirebaseAppConfigDataSource applies to Remote Config before fetching.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

interface FirebaseRemoteConfigSettingsProvider {

    fun provide(): FirebaseRemoteConfigSettings

}
