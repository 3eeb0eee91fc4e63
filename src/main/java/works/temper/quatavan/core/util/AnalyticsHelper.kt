/*
 * Returns the device advertising ID, or a new random UUID string when the lookup throws or the ID
 * is null, since the !! turns a null into an exception.
 */
package works.temper.quatavan.core.util

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID

object AnalyticsHelper {
    @Suppress("TooGenericExceptionCaught")
    fun getAdvertisingId(application: Application) =
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(application).id!!
        } catch (_: Exception) {
            UUID.randomUUID().toString()
        }
}
