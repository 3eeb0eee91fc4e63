/*
 * Keeps the explore feed as mutable fields and rebuilds one LiveData state from them in publish.
 * selectDate starts a load: it reads guest status and country, then the banner, then the first
 * day. loadMore appends the following days one at a time. Notify toggles and banner actions change
 * the fields in place and publish again. One Job field is shared by selectDate and loadMore, so
 * only one day load runs at a time. selectDate cancels a running load, while loadMore waits for
 * it. Navigation goes out through screenEvent, which the view clears with onScreenEventHandled.
 */
package works.temper.explore.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.UIModel
import works.temper.explore.ExploreAnalyticsEvents
import works.temper.explore.domain.GetUIModelsForSingleDayUseCase
import works.temper.explore.domain.NotifyAvailableShiftsUseCase
import works.temper.explore.ui.uimodel.CompleteProfileBannerUiModel
import works.temper.explore.ui.uimodel.CreateAccountAsGuestUIModel
import works.temper.explore.ui.uimodel.NotifyAvailableShiftData
import works.temper.explore.ui.uimodel.NotifyAvailableShiftState
import works.temper.explore.ui.uimodel.NotifyAvailableShiftUIModel
import works.temper.explore.ui.uimodel.ShiftLoadingIndicator
import works.temper.explore.ui.uimodel.ShiftNoResultsUIModel
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.featureflags.flags.ProfilePromptFeatureFlag
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener

// If we already hide the guest welcome banner we should keep status through the app lifecycle
// and store the information in this global property.
var shouldHideGuestWelcomeBanner = false

/**
 * The explore feed: from the chosen date on, day by day, each day's shifts (or its no-results row)
 * with the "notify me" toggle, under the guest's create-account banner or the worker's
 * complete-profile banner.
 */
class ExploreViewModel @Inject constructor(
    private val getUIModelsForSingleDayUseCase: GetUIModelsForSingleDayUseCase,
    private val notifyAvailableShiftsUseCase: NotifyAvailableShiftsUseCase,
    private val sharedPreferences: SharedPreferences,
    private val cache: MemoryCache,
    private val analyticsService: AnalyticsService,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val getFreeflexerProfileUseCase: GetFreeflexerProfileUseCase,
    private val getOnboardingSectionsUseCase: GetOnboardingSectionsUseCase,
    private val profileUpdatesListener: CompleteProfileUpdatesListener,
    private val featureFlagRepository: FeatureFlagRepository,
    private val onboardingPreferencesRepository: OnboardingPreferencesRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val guestUserPreferencesRepository: GuestUserPreferencesRepository,
) : ViewModel() {

    /** What the feed shows. */
    data class ExploreState(
        val items: List<UIModel>,
        val isGuest: Boolean,
        val country: SupportedCountry,
        val isLoading: Boolean,
        val hasError: Boolean,
    )

    private val _state = MutableLiveData<ExploreState>()
    val state: LiveData<ExploreState> = _state

    /**
     * Holds one event at a time; LiveData hands its last value to new observers, so the view
     * resets it through onScreenEventHandled once the event is acted on.
     */
    private val _screenEvent = MutableLiveData<ExploreScreenEvent?>()
    val screenEvent: LiveData<ExploreScreenEvent?> = _screenEvent

    /**
     * firstDate is the chosen day at midnight, and lastDate is the last day appended so far. days
     * holds every loaded day's rows in order. loading is the job that selectDate and loadMore
     * share.
     */
    private var firstDate: OffsetDateTime = today()
    private var lastDate: OffsetDateTime = firstDate
    private var days: List<UIModel> = emptyList()
    private var banner: UIModel? = null
    private var isGuest = false
    private var country = SupportedCountry.NETHERLANDS
    private var loading: Job? = null

    /**
     * Each profile update signal reloads the banner and republishes, with isLoading and hasError
     * false. Before the first selectDate, isGuest is still false, so this path only checks the
     * profile prompt.
     */
    init {
        viewModelScope.launch {
            profileUpdatesListener.profileUpdatesSignal.collect { loadBanner(); publish() }
        }
    }

    /** Shows the feed from [date] on, starting with that day. */
    fun selectDate(date: OffsetDateTime) {
        // Cuts the time to midnight but keeps the offset, so 14:30 at +02:00 becomes 00:00 of the
        // same day at +02:00.
        firstDate = date.toLocalDate().atStartOfDay().atOffset(date.offset)
        lastDate = firstDate
        days = emptyList()
        // Cancels an earlier load so a slower earlier date cannot write its rows over this one.
        loading?.cancel()
        loading = viewModelScope.launch {
            // days was just emptied, so this shows only the old banner and the loading indicator.
            publish(isLoading = true)
            // isGuest must be read before loadBanner, which branches on it. Any failure here,
            // including the first day's rows, ends in the error state with days left empty.
            runCatching {
                isGuest = guestUserPreferencesRepository.isGuestUser()
                country = regionSettingsProvider.getSelectedCountry()
                loadBanner()
                getUIModelsForSingleDayUseCase(firstDate)
            }.onSuccess {
                days = it
                publish()
                analyticsService.logScreen(ExploreAnalyticsEvents.VIEW_EXPLORE_SCREEN, mapOf("date" to firstDate.toLocalDate().toString()))
            }.onFailure {
                // runCatching also catches coroutine cancellation; rethrowing it stops a cancelled
                // load from publishing an error.
                if (it is CancellationException) throw it
                publish(hasError = true)
            }
        }
    }

    /** The next day, once the feed is scrolled to its end. */
    fun loadMore() {
        // Does nothing while any load is running, and also while days is empty, which covers a
        // failed first load and a first day that gave no rows.
        if (loading?.isActive == true || days.isEmpty()) return
        loading = viewModelScope.launch {
            publish(isLoading = true)
            // lastDate moves forward only on success, so after a failure the next call asks for
            // the same day again.
            val next = lastDate.plusDays(1)
            runCatching { getUIModelsForSingleDayUseCase(next) }
                .onSuccess {
                    lastDate = next
                    days = days + it
                    publish()
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    // Drops the loading indicator but sets no error, so the rows already loaded
                    // stay as they are.
                    publish()
                }
        }
    }

    /** Pull to refresh: the feed again from the chosen date, with fresh notify dates. */
    fun refresh() {
        // Clears the cached notify dates first, so the reload reads them fresh. selectDate then
        // drops every day added by loadMore and starts again from the chosen day.
        cache.remove(NOTIFY_DATES_CACHE_KEY)
        selectDate(firstDate)
    }

    /** Subscribes to or unsubscribes from new shifts on the row's date; a guest is asked to log in. */
    fun onNotifyClicked(data: NotifyAvailableShiftData) {
        // A guest cannot subscribe, so the screen is sent to login instead.
        if (isGuest) {
            _screenEvent.value = ExploreScreenEvent.OpenLogin
            return
        }
        viewModelScope.launch {
            // Without a stored user id the click does nothing.
            val userId = userPreferencesRepository.getUserId() ?: return@launch
            // The current state picks the call: a subscribed row unsubscribes and any other state
            // subscribes.
            val subscribed = data.notifyState is NotifyAvailableShiftState.SUBSCRIBED
            val done = runCatching {
                if (subscribed) {
                    notifyAvailableShiftsUseCase.removeNotifyAvailableShiftDate(userId, data.date.toString())
                } else {
                    // Setting counts as done only when the returned date equals the requested one.
                    // An exception in either call makes done false, and then the row keeps its old
                    // state.
                    notifyAvailableShiftsUseCase.setNotifyAvailableShiftDate(userId, data.date).date == data.date
                }
            }.getOrDefault(false)
            if (!done) return@launch
            // The dates are cached for an hour; the next day loaded must see this change.
            cache.remove(NOTIFY_DATES_CACHE_KEY)
            val newState = if (subscribed) NotifyAvailableShiftState.UNSUBSCRIBED() else NotifyAvailableShiftState.SUBSCRIBED()
            // Only the rows for that date change state; see withNotifyState.
            days = days.map { item -> item.withNotifyState(data.date, newState) }
            publish()
        }
    }

    fun onGuestBannerClosed() {
        // This global flag outlives this ViewModel, so loadBanner keeps returning no guest banner
        // for the rest of the process.
        shouldHideGuestWelcomeBanner = true
        analyticsService.logEvent(ExploreAnalyticsEvents.Banner.CLOSED)
        banner = null
        publish()
    }

    fun onCreateAccountClicked() {
        // Both banners' buttons log this same event and differ only in the screen event they
        // raise.
        analyticsService.logEvent(ExploreAnalyticsEvents.Banner.TAP_CALL_TO_ACTION)
        _screenEvent.value = ExploreScreenEvent.OpenLogin
    }

    fun onCompleteProfileClicked() {
        analyticsService.logEvent(ExploreAnalyticsEvents.Banner.TAP_CALL_TO_ACTION)
        _screenEvent.value = ExploreScreenEvent.OpenProfile
    }

    fun onBannerViewed() {
        // CompleteProfileBannerItem calls its visibility callback on each bind, so when this is
        // wired to it, every rebind logs a view.
        analyticsService.logEvent(ExploreAnalyticsEvents.Banner.VIEW)
    }

    fun onShiftOpened(shift: ShiftUIModel) {
        analyticsService.logEvent(ExploreAnalyticsEvents.VIEW_SHIFT, mapOf("shift_id" to shift.id, "job_id" to shift.jobId))
    }

    fun onScreenEventHandled() {
        _screenEvent.value = null
    }

    /** A guest sees the create-account banner until closing it; a worker with an unfinished profile sees its progress. */
    private suspend fun loadBanner() {
        // The first branch that matches wins. A guest never reaches the profile banner. A feature
        // flag read that fails counts as disabled. When no section is incomplete, or the sections
        // cannot be read, the banner is null.
        banner = when {
            isGuest -> if (shouldHideGuestWelcomeBanner) null else CreateAccountAsGuestUIModel(stableId = GUEST_BANNER_ID)
            runCatching { featureFlagRepository.isEnabled(ProfilePromptFeatureFlag) }.getOrDefault(false) ->
                runCatching { getOnboardingSectionsUseCase() }.getOrNull()?.firstOrNull { !it.completed }?.let { section ->
                    val steps = section.steps.size.coerceAtLeast(1)
                    // The progress of the first incomplete section as a whole percent, rounded
                    // down: 3 of 8 steps gives 300 / 8 = 37. A section with no steps is counted as
                    // one step, so it gives 0 rather than dividing by zero.
                    CompleteProfileBannerUiModel(progress = section.steps.count { it.completed } * 100 / steps)
                }
            else -> null
        }
    }

    private fun publish(isLoading: Boolean = false, hasError: Boolean = false) {
        // The order is the banner if there is one, then every day's rows, then the indicator last;
        // a banner, five rows and a load give seven items.
        val items = listOfNotNull(banner) + days + if (isLoading) listOf(ShiftLoadingIndicator) else emptyList()
        _state.value = ExploreState(items, isGuest, country, isLoading, hasError)
    }

    /**
     * Copies only no-results and notify rows whose date matches and returns every other row
     * unchanged.
     */
    private fun UIModel.withNotifyState(date: LocalDate, state: NotifyAvailableShiftState): UIModel = when {
        this is ShiftNoResultsUIModel && this.date == date -> copy(notifyState = state)
        this is NotifyAvailableShiftUIModel && this.date == date -> copy(notifyState = state)
        else -> this
    }

    private companion object {
        /**
         * A fixed id that CreateAccountAsGuestItem returns from getId, so the guest banner stays
         * the same row across updates.
         */
        const val GUEST_BANNER_ID = -1L

        /** NotifyAvailableShiftsRepository's cache key of the worker's notify dates. */
        const val NOTIFY_DATES_CACHE_KEY = "works.temper.notify_dates"

        /**
         * Today's date at midnight, with the offset the device has now.
         */
        fun today(): OffsetDateTime = LocalDate.now().atStartOfDay().atOffset(OffsetDateTime.now().offset)
    }
}
