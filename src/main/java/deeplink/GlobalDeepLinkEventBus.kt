package deeplink

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App links that a screen (such as a web page) hands to whoever routes them. */
class GlobalDeepLinkEventBus {
    private val events = MutableSharedFlow<Uri>(extraBufferCapacity = 1)
    val deepLinks: SharedFlow<Uri> = events

    fun post(uri: Uri) = events.tryEmit(uri)
}
