package works.temper.quatavan.core.network.exceptions

import android.app.Application
import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor when the device is known to be offline, before the
 * request to url goes out.
 */
class ConnectionException(
    val application: Application,
    val url: String,
) : IOException("No network connection for $url")
