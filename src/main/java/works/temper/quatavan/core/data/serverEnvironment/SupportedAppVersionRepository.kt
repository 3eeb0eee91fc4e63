/*
 * Fetches the supported app versions from the server and caches the Android part in DataStore
 * preferences. On success, the new values are written to the cache and then returned. On any
 * failure other than cancellation, the last cached values are returned instead. When nothing was
 * cached, the result falls back to DEFAULT_MINIMUM_VERSION and an empty withdrawn set.
 */
package works.temper.quatavan.core.data.serverEnvironment

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.preferences.PreferenceKeys.SupportedVersions

class SupportedAppVersionRepository @Inject constructor(
    val temperApi: TemperApi,
    private val dataStore: DataStore<Preferences>,
) {
    suspend operator fun invoke(): SupportedAndroidAppVersions {
        val response: Result<SupportedAppVersionsResponse> = try {
            Result.success(
                temperApi.getSupportedAppVersions()
            )
        } catch (err: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates, rather
            // than being turned into a cached-value fallback.
            throw err
        } catch (err: Exception) {
            Result.failure(err)
        }

        if (response.isFailure) {
            // first() reads a single snapshot of the stored preferences.
            val preferences = dataStore.data.first()

            // If this is the first request and the server fails, set the minimum version so
            // low that no client version could ever fail.
            return SupportedAndroidAppVersions(
                minimum = preferences[SupportedVersions.minimum] ?: DEFAULT_MINIMUM_VERSION,
                withdrawn = preferences[SupportedVersions.withdrawn] ?: emptySet(),
            )
        }

        val supportedVersions = response.getOrThrow()
        // The cache is updated before returning, so a later failed request can serve these values.
        dataStore.edit {
            it[SupportedVersions.minimum] = supportedVersions.android.minimum
            it[SupportedVersions.withdrawn] = supportedVersions.android.withdrawn
        }

        return SupportedAndroidAppVersions(
            minimum = supportedVersions.android.minimum,
            withdrawn = supportedVersions.android.withdrawn,
        )
    }

    companion object {
        const val DEFAULT_MINIMUM_VERSION = "0.0.0"
    }
}
