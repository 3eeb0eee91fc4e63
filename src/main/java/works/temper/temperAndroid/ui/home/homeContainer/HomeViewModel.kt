/*
 * Drives the home screen's bottom tabs and the shift application results shown over them. Setup
 * reads a required launch mode from saved state, builds the initial tab state and then, in order,
 * starts alert-dot updates, replays any stored application, runs the launch mode and initializes
 * the app. Tab selection and the results of shift applications reach the screen through three
 * streams: the tab state, throttled navigation events and a one-shot event flow. The mutable tab
 * state is shared by setup, the alert-dot collector, tab selection and analytics logging.
 */
package works.temper.temperAndroid.ui.home.homeContainer

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ScreenViewLogger
import app.flags2.InboxFeatureFlag
import app.flow.SuspendingSource
import app.logging.AppLogger
import app.mappers.toInsurances
import app.tabmarkers.CountMarker
import app.tabmarkers.DotMarker
import app.tabmarkers.ProfileMarker
import app.tracking.AnalyticsTracker
import application.ApplicationBlocked
import application.ApplicationDispute
import application.ApplicationKeyResult
import application.ApplicationResult
import application.ApplicationSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shift.application.ShiftApplicationState
import shift.application.ShiftApplicationFlow
import ui.home.NoOpTransition
import ui.home.NoShowDisputeEvent
import ui.home.TabState
import java.io.Serializable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import work.temper.navigation.params.HomeParams
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.freeflex.core.domain.AppInitializer
import works.temper.quatavan.core.domain.ApplyForShiftUseCase
import works.temper.freeflex.core.domain.ClientModel
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.domain.auth.AuthorisationState
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.freeflex.core.listeners.alerts.AlertDotsRepository
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.UserScenario
import works.temper.shared.navigation.NavigationFlow
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/**
 * Startup work begins in the constructor, so the saved state must already hold "params" when the
 * view model is created.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val remoteConfigRepository: SuspendingSource,
    private val eventRepository: ClientModel,
    private val preferencesRepository: GuestUserPreferencesRepository,
    private val logger: AppLogger,
    private val screenViewLogger: ScreenViewLogger,
    private val notificationsCenter: ShiftApplicationFlow,
    private val shiftApplicationRepository: ApplyForShiftUseCase,
    private val authorisationRepository: AuthRepository,
    private val appInitializer: AppInitializer,
    private val navigationAnalytics: AnalyticsTracker,
    private val alertDotsOnTabsUpdatesRepository: AlertDotsRepository,
    private val flowManager: FlowManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set once from the launch params and read only once, after the tab state exists, to choose
     * the launch action.
     */
    private val mode: HomeParams.Mode?

    init {
        // Construction fails at once without params rather than running setup with no mode.
        if (!savedStateHandle.contains("params")) {
            throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
        }
        // Rejects a params type that cannot be stored in saved state before reading it.
        if (!Parcelable::class.java.isAssignableFrom(HomeParams::class.java) &&
            !Serializable::class.java.isAssignableFrom(HomeParams::class.java)
        ) {
            throw UnsupportedOperationException(
                HomeParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null also fails construction.
        val params = savedStateHandle.get<HomeParams>("params")
            ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        mode = params.mode
    }

    /**
     * Stays null until setup builds the tabs; collectors and selectTab must cope with null until
     * then.
     */
    private val tabState = MutableStateFlow<TabState?>(value = null)

    /**
     * Clients will get the latest value or null when they subscribe to the flow
     */
    val tabStateFlow: StateFlow<TabState?> = tabState.asStateFlow()

    private val navigator = NavigationFlow()

    val navigationEvents = navigator.throttledEvents()

    /**
     * CONFLATED keeps only the newest event not yet received, so a burst of results leaves just
     * the last one. receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<ShiftApplicationState>(Channel.CONFLATED)

    val eventFlow: Flow<ShiftApplicationState> = eventChannel.receiveAsFlow()

    init {
        // Forwards every shift application event into the same conflated channel used for local
        // results.
        viewModelScope.launch {
            notificationsCenter.eventFlow.collect {
                eventChannel.trySend(it)
            }
        }

        viewModelScope.launch {
            val authorisationState = authorisationRepository.getAuthorisationState()
            // The cast throws if the flag does not resolve to a Boolean, which ends the rest of
            // this setup.
            val isInboxEnabled = remoteConfigRepository.process(InboxFeatureFlag.INSTANCE) as Boolean
            // buildMap keeps insertion order. An authorised user with inbox on gets EXPLORE,
            // DASHBOARD, INBOX, PROFILE; a guest with inbox off gets only EXPLORE and PROFILE,
            // with the tab bar hidden.
            val tabs = buildMap {
                put(TabKey.EXPLORE, DotMarker(true))
                if (authorisationState == AuthorisationState.AUTHORISED) {
                    put(TabKey.DASHBOARD, DotMarker(false))
                }
                if (isInboxEnabled) {
                    put(TabKey.INBOX, CountMarker(0))
                }
                put(TabKey.PROFILE, ProfileMarker(showAlertDot = true, showProfileImage = false))
            }
            // compareAndSet only writes while the state is still null, so a value that is already
            // set is kept.
            tabState.compareAndSet(
                expect = null,
                update = TabState(
                    tabs = tabs,
                    showTabBar = authorisationState == AuthorisationState.AUTHORISED,
                    selectedTab = TabKey.EXPLORE,
                )
            )
            // The first tab view is logged here because EXPLORE is selected without going through
            // selectTab.
            logTabView(TabKey.EXPLORE)

            // process alerts only after initial state is set
            alertDotsOnTabsUpdatesRepository.refresh()
            // A child coroutine is used so that collecting dot updates does not hold up the rest
            // of setup.
            viewModelScope.launch {
                alertDotsOnTabsUpdatesRepository.tabUpdates.collect { updates ->
                    tabState.update { state ->
                        state?.copy(
                            tabs = state.tabs.mapValues { (key, value) ->
                                when (key) {
                                    // Updates show or hide the Explore dot when that tab holds a
                                    // DotMarker; other tabs pass through unchanged.
                                    TabKey.EXPLORE -> if (value is DotMarker) value.copy(
                                        visible = updates.exploreTabDotVisible
                                    ) else value

                                    else -> value
                                }
                            }
                        )
                    }
                }
            }

            // A stored application result is replayed only when a job id was saved and the user is
            // authorised. A failure is logged, and setup still goes on to the launch mode.
            preferencesRepository.getSelectedJobId()?.let {
                if (authorisationState == AuthorisationState.AUTHORISED) {
                    try {
                        handleApplicationResult(eventRepository.getApplicationResult())
                    } catch (e: Exception) {
                        logger.logError(e, UserScenario.APPLYING_FOR_SHIFT, ErrorArea.INTEGRATION_WITH_BACKEND)
                    }
                }
            }

            // Runs after the tab state exists, so the selectTab calls below compare against the
            // EXPLORE tab chosen above.
            when (mode) {
                is HomeParams.Mode.BeginShiftApplication -> {
                    // Each shift id becomes one application entry under the same job id.
                    val shifts = mode.shiftIds.map { ShiftsApplication.Application(shiftId = it) }
                    try {
                        handleApplicationResult(
                            shiftApplicationRepository.applyForShift(
                                ShiftsApplication(
                                    jobId = mode.jobId,
                                    shifts = shifts,
                                    is_negotiation = mode.negotiate,
                                )
                            )
                        )
                    } catch (e: Exception) {
                        logger.logError(e, UserScenario.APPLYING_FOR_SHIFT, ErrorArea.INTEGRATION_WITH_BACKEND)
                    }
                }

                // Goes through selectTab, so the tab change is logged. A guest has no DASHBOARD
                // tab in the map, but the selection is still applied.
                HomeParams.Mode.OpenDashboard -> selectTab(TabKey.DASHBOARD)
                // Normally does nothing, because EXPLORE is already selected and selectTab returns
                // early.
                HomeParams.Mode.OpenExplore -> selectTab(TabKey.EXPLORE)
                null -> {}
            }

            // Cancellation is rethrown so that clearing the view model still stops this coroutine.
            // Any other failure is kept as a result instead of being thrown.
            val initResult = try {
                appInitializer.initialize()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // An initialization failure is only logged, under the explore scenario, and never
            // reaches the UI.
            initResult.exceptionOrNull()?.let {
                logger.logError(it, UserScenario.EXPLORE)
            }
        }
    }

    /**
     * Disputes become a navigation event; blocked or successful results go to eventFlow; a missing
     * step starts the flow manager's application with the stored one, which opens the step; null
     * does nothing.
     */
    private suspend fun handleApplicationResult(applicationResult: ApplicationResult?) {
        when (applicationResult) {
            is ApplicationKeyResult ->
                preferencesRepository.getCurrentShiftApplication()?.let { flowManager.startShiftApplication(it) }

            is ApplicationDispute ->
                navigator.tryEmit(NoShowDisputeEvent(applicationResult.disputeId))

            is ApplicationBlocked, is ApplicationSuccess ->
                eventChannel.trySend(applicationResult.toInsurances())

            null -> {}
        }
    }

    /**
     * The duplicate check reads the current state synchronously. If the state is still null, the
     * check fails and the copy below leaves the state null.
     */
    fun selectTab(tabKey: TabKey) {
        val conditionToSkip = tabState.value?.selectedTab == tabKey
        if (conditionToSkip) return

        // Logging comes before the authorisation check, so a guest tapping PROFILE still logs a
        // profile view.
        logTabView(tabKey)

        viewModelScope.launch {
            val authorisationState = authorisationRepository.getAuthorisationState()
            // A guest asking for PROFILE gets EXPLORE selected instead, and a NoOpTransition goes
            // out on the navigation stream.
            if (authorisationState == AuthorisationState.GUEST && tabKey == TabKey.PROFILE) {
                tabState.value = tabState.value?.copy(selectedTab = TabKey.EXPLORE)
                navigator.tryEmit(NoOpTransition.INSTANCE)
            } else {
                tabState.value = tabState.value?.copy(selectedTab = tabKey)
            }
        }
    }

    /**
     * Records a fixed screen name for each tab, then a per-tab analytics event.
     */
    private fun logTabView(tabKey: TabKey) {
        screenViewLogger.logScreenView(
            when (tabKey) {
                TabKey.EXPLORE -> "ExploreFragment"
                TabKey.DASHBOARD -> "PlanningOverviewFragment"
                TabKey.PROFILE -> "ProfileFragment"
                TabKey.INBOX -> "InboxFragment"
            }
        )
        when (tabKey) {
            TabKey.EXPLORE -> {
                navigationAnalytics.analytics.logEvent("ff_navigation_explore_page_click", null)
            }
            TabKey.DASHBOARD -> {
                navigationAnalytics.analytics.logEvent("ff_navigation_dashboard_page_click", null)
            }
            TabKey.PROFILE -> {
                navigationAnalytics.analytics.logEvent("ff_navigation_profile_page_click", null)
            }
            TabKey.INBOX -> {
                // The inbox event is logged only when an INBOX marker exists, which setup adds
                // only when the inbox flag is on. The screen view above is logged either way. With
                // CountMarker(0) the event carries unread_messages = 0.
                val inboxMarker = tabState.value?.tabs?.get(TabKey.INBOX)
                if (inboxMarker != null) {
                    val inboxUnreadCount = (inboxMarker as CountMarker).count
                    navigationAnalytics.analytics.logEvent(
                        "ff_navigation_inbox_page_click",
                        mapOf("unread_messages" to inboxUnreadCount)
                    )
                }
            }
        }
    }
}
