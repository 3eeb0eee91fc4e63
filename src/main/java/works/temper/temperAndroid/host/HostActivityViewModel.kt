package works.temper.temperAndroid.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.optin.OptInCollector
import app.host.CheckoutModelCompanion
import app.host.ClientModel
import app.host.HostDestination
import app.host.ScreenErrorState
import app.host.ScreenState
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import links.DeepLink
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.analytics.AnalyticsTracker
import works.temper.quatavan.core.domain.GetLaunchDestinationUseCase

/**
 * Starts the host: reads the launch destination, holds deep links until the first screen is open,
 * and tells the activity what to show.
 */
class HostActivityViewModel(
    private val getLaunchDestination: GetLaunchDestinationUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val selectedCountry: Flow<SupportedCountry>,
    /** Fetches the chosen region's settings (its features and pages), as the launch splash did. */
    private val loadRegionSettings: suspend () -> Unit = {},
) : ViewModel() {

    /** Emitted when the activity is recreated: its restored navigation already shows a screen. */
    val restoreRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Set (to HostStartupSignal) once the splash is done. */
    val startupState = MutableStateFlow<Any?>(null)

    private val destinationOpened = MutableStateFlow(false)

    private val _state = MutableStateFlow<ScreenState>(ClientModel)
    val state: StateFlow<ScreenState> = _state

    private val navigationChannel = Channel<HostDestination>(Channel.BUFFERED)
    val navigation: Flow<HostDestination> = navigationChannel.receiveAsFlow()

    private val deepLinkChannel = Channel<DeepLink?>(Channel.BUFFERED)
    val deepLinks: Flow<DeepLink?> = deepLinkChannel.receiveAsFlow()

    private val displayConsentChannel = Channel<Unit>(Channel.CONFLATED)
    val displayConsent: Flow<Unit> = displayConsentChannel.receiveAsFlow()

    /** The latest consents the user gave in the consent banner. */
    val consents = MutableStateFlow<List<UsercentricsServiceConsent>>(emptyList())

    /** Emits once both the splash is done and the first screen is open. */
    val loadingCompleted: Flow<Unit> =
        combine(startupState, destinationOpened) { startup, opened -> startup != null && opened }
            .filter { it }
            .map { }
            .take(1)

    private var launchDeepLink: DeepLink? = null

    val isLaunching: Boolean
        get() = !destinationOpened.value && _state.value !is ScreenErrorState

    init {
        viewModelScope.launch {
            loadingCompleted.collect { _state.value = CheckoutModelCompanion }
        }
        viewModelScope.launch {
            restoreRequests.collect { destinationOpened.value = true }
        }
        // The worker's choice for the analytics service opts its tracking in or out.
        viewModelScope.launch {
            consents.filter { it.isNotEmpty() }
                .map { given -> given.any { it.templateId == ANALYTICS_SERVICE && it.status } }
                .collect(OptInCollector(analyticsTracker, 0))
        }
        // The analytics events carry the selected region's country.
        viewModelScope.launch { selectedCountry.collect(OptInCollector(analyticsTracker, 1)) }
    }

    /** Opens the launch destination, then [deepLink] over it. */
    fun startWithDeepLink(deepLink: DeepLink?) {
        launchDeepLink = deepLink
        // Until they arrive, or when the fetch fails, the stored or built-in settings stay.
        viewModelScope.launch { runCatching { loadRegionSettings() } }
        viewModelScope.launch {
            try {
                val destination = getLaunchDestination()
                navigationChannel.send(HostDestination(destination, launchDeepLink))
                launchDeepLink = null
                destinationOpened.value = true
            } catch (e: Exception) {
                _state.value = ScreenErrorState(ErrorType.GENERIC)
            }
        }
    }

    /** A deep link that arrives once the app runs; before the first screen is open it waits for it. */
    fun processDeepLink(deepLink: DeepLink?) {
        if (deepLink == null) return
        if (!destinationOpened.value) {
            launchDeepLink = deepLink
            return
        }
        deepLinkChannel.trySend(deepLink)
    }

    /** The error screen's retry: starts again, with the link the host was opened with. */
    fun onDeepLink(deepLink: DeepLink?) {
        _state.value = ClientModel
        startWithDeepLink(deepLink)
    }

    /** Called once the consent SDK is ready; the banner shows when consent is still to be asked. */
    fun onConsentReady(shouldCollectConsent: Boolean) {
        if (shouldCollectConsent) displayConsentChannel.trySend(Unit)
    }

    fun updateConsents(consents: List<UsercentricsServiceConsent>) {
        this.consents.value = consents
    }

    companion object {
        /** The consent's template id of the analytics service (TemperApplication's consent services). */
        const val ANALYTICS_SERVICE = "analytics"
    }
}
