/*
 * Prepares the URL and request headers for a web view screen and hands them to the UI as a
 * WebViewLoadEvent through eventFlow.
 */
package works.temper.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import deeplink.GlobalDeepLinkEventBus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import webevent.WebViewLoadEvent
import work.temper.navigation.params.WebViewParams
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

internal class WebViewScreenViewModel(
    private val tokenStore: AuthenticationPreferencesRepository,
    val globalDeepLinkEventBus: GlobalDeepLinkEventBus,
    private val params: WebViewParams
) : ViewModel() {

    /**
     * The channel is conflated, so trySend never suspends and only the newest unreceived event is
     * kept.
     */
    private val eventChannel = Channel<WebViewLoadEvent>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    fun init() {
        viewModelScope.launch {
            // Only URL load types are supported; any other type makes this cast throw inside the
            // coroutine.
            val loadType = params.loadType as WebViewParams.LoadType.Url

            val cachedToken = tokenStore.getAuthToken()
            // A null or blank token loads the page with no extra headers.
            if (cachedToken.isNullOrBlank()) {
                eventChannel.trySend(WebViewLoadEvent(loadType.url, emptyMap()))
            } else {
                val headers = mapOf(
                    "Authorization" to "Bearer $cachedToken",
                    "X-Tmpr-Is-Mobile-Device" to "true"
                )
                eventChannel.trySend(WebViewLoadEvent(loadType.url, headers))
            }
        }
    }
}
