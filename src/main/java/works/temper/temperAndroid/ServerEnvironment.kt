/*
 * Gives the app its server base URL, chosen by the country in the region settings. getBaseUrl
 * blocks the calling thread while it runs the suspending settings lookup. The companion holder
 * builds a shared instance from a Context.
 */
package works.temper.temperAndroid

import android.content.Context

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import environment.AppEnvironment

import util.SingletonHolder

import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.RegionSettingsProvider

class ServerEnvironment(private val context: Context) : AppEnvironment {

    companion object {
        val holder = SingletonHolder(::ServerEnvironment)
    }

    private suspend fun getServerEnvironmentBaseUrl(): String {
        val settingsProvider = RegionSettingsProvider.getInstance(context)
        val regionSettings = settingsProvider.getRegionSettings()
        // This when is exhaustive over SupportedCountry, so a new country will not compile until
        // it has a branch here.
        return when (regionSettings.getCountry()) {
            SupportedCountry.NETHERLANDS -> "https://staffing.example/"
            SupportedCountry.UK -> "https://uk.staffing.example/"
            SupportedCountry.FRANCE -> "https://fr.staffing.example/"
        }
    }

    /**
     * runBlocking suspends nothing. It blocks whichever thread calls getBaseUrl until the region
     * settings have been read.
     */
    override fun getBaseUrl(): String = runBlocking(EmptyCoroutineContext) {
        getServerEnvironmentBaseUrl()
    }
}
