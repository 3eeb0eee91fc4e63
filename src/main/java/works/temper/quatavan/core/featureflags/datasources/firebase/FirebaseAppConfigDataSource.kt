/*
 * Loads boolean values from Firebase Remote Config once and hands them to any number of readers
 * through one CompletableDeferred. init starts Firebase, applies the injected fetch settings and
 * the bundled XML defaults, then fetches and activates. On success, every active value is turned
 * into a boolean. On any failure, a major error is logged and the XML defaults are used.
 * getAppConfig suspends until one of these paths completes the deferred, so init must be called
 * for any read to return.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase

import android.content.Context

import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.await

import works.temper.quatavan.core.R
import works.temper.quatavan.core.ext.filterValueNotNull
import works.temper.quatavan.core.featureflags.datasources.AppConfig
import works.temper.quatavan.core.featureflags.datasources.AppConfigDataSource
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLogger

@Singleton
class FirebaseAppConfigDataSource @Inject constructor(
    private val context: Context,
    private val firebaseRemoteConfigSettingsProvider: FirebaseRemoteConfigSettingsProvider,
    private val logger: TemperLogger,
) : AppConfigDataSource {

    /**
     * Completed at most once; a later complete call is ignored, so the first path to finish sets
     * the value every reader sees.
     */
    private val deferred = CompletableDeferred<AppConfig>()

    override suspend fun init() {
        try {
            Firebase.initialize(context)
            Firebase.remoteConfig.apply {
                setConfigSettingsAsync(firebaseRemoteConfigSettingsProvider.provide())
                // The same XML resource is parsed by getDefaultValues on the fallback paths.
                setDefaultsAsync(R.xml.remote_config_defaults)
            }.fetchAndActivate()
                .addOnSuccessListener { isDataReceivedStatus ->
                    deferred.complete(
                        AppConfig(
                            if (isDataReceivedStatus || Firebase.remoteConfig.all.isNotEmpty()) {
                                // True means freshly fetched values were activated. Otherwise the
                                // values already active are used, or the bundled defaults if none.
                                Firebase.remoteConfig.all
                                    .mapValues { keyWiseValue ->
                                        try {
                                            // Every Remote Config key is converted here, not only
                                            // the keys of FeatureFlagList, so the map can also
                                            // hold unrelated keys whose values read as booleans.
                                            keyWiseValue.value.asBoolean()
                                        } catch (exception: IllegalArgumentException) {

                                            /** when a dev has passed string or some other data type into config and code is fetching boolean
                                             * we need to treat this as NULL and then later filter the map by null type
                                             */
                                            null
                                        }
                                    }
                                    .filterValueNotNull() // it filters the NULL typed boolean value from RC
                            } else {
                                // Reached when nothing new was activated and Remote Config reports
                                // no values at all, so the XML is parsed directly instead of
                                // through Remote Config.
                                getDefaultValues()
                            }
                        )
                    )
                }.addOnFailureListener { error ->
                    handleInitializationError(error)
                }.await()
        } catch (error: Exception) {
            // Catches exceptions thrown synchronously during Firebase setup, and also the one
            // rethrown by await when the fetch task fails; either way, readers get the defaults.
            handleInitializationError(error)
        }
    }


    /**
     * String.toBoolean is true only for "true", ignoring case, so a default written as "1" or
     * "yes" becomes false.
     */
    private fun getDefaultValues(): Map<String, Boolean> =
        DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults).mapValues {
            it.value.toString().toBoolean()
        }

    /**
     * Logs the failure with its message and stack trace, then completes the deferred with the
     * defaults so that waiting readers are released.
     */
    private fun handleInitializationError(error: Exception) {
        logger.reportMajor(
            exception = FirebaseInitializationException(
                message = "Firebase config fetching failed | Error message : ${error.message} " +
                        "& Stack trace: ${error.stackTraceToString()}",
            ),
            area = ErrorArea.THIRD_PARTY_LIBRARY
        )
        deferred.complete(
            AppConfig(
                getDefaultValues()
            )
        )
    }

    /**
     * Returns at once when a value is already set; otherwise it suspends until init completes the
     * deferred.
     */
    override suspend fun getAppConfig(): AppConfig {
        return if (deferred.isCompleted) {
            deferred.getCompleted()
        } else {
            deferred.await()
        }
    }

}
