/*
 * Builds the profile tab's screen state. Each load fetches the worker's profile and the onboarding
 * sections, then combines them with the fixed option groups and the chosen country into one Loaded
 * state. It gives Error instead when the profile is null or any step throws. A load runs once at
 * construction and again for every signal from the profile update listener, and each load posts
 * its result when it finishes. Clicks on options, on the completion card and on log out become
 * one-shot events for the screen.
 */
package works.temper.profile.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.profile.R
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase
import works.temper.quatavan.core.domain.onboarding.calculateProgress
import works.temper.quatavan.core.domain.onboarding.isProfileCompleted
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.util.SingleLiveEvent

/**
 * The profile tab: the worker's header, how complete the profile is (until it is complete), the
 * option groups and the selected country. Reloads when a profile update is posted; logging out
 * forgets the session's token.
 */
class ProfileViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val getFreeflexerProfileUseCase: GetFreeflexerProfileUseCase,
    private val getOnboardingSectionsUseCase: GetOnboardingSectionsUseCase,
    completeProfileUpdatesListener: CompleteProfileUpdatesListener,
    private val logger: TemperLogger,
    private val featureFlagRepository: FeatureFlagRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
) : ViewModel() {

    /**
     * Loading is only the initial value. Later loads go straight from the previous Loaded or Error
     * to the new result, without passing through Loading again.
     */
    sealed class State {
        object Loading : State()
        object Error : State()
        data class Loaded(val data: ProfileDataUIModel) : State()
    }

    /**
     * Things the screen must act on once, kept out of State so they are not part of what the
     * screen redraws.
     */
    sealed class Event {
        data class OpenOption(val option: ProfileOptionModel) : Event()
        object OpenCompleteProfile : Event()
        object LoggedOut : Event()
    }

    private val mutableState = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = mutableState

    val events = SingleLiveEvent<Event>()

    init {
        load()
        // Collects for the life of viewModelScope, so updates keep arriving until the view model
        // is cleared. Each signal starts another independent load, and whichever load finishes
        // last decides the state.
        viewModelScope.launch { completeProfileUpdatesListener.profileUpdatesSignal.collect { load() } }
    }

    fun load() {
        viewModelScope.launch {
            // The whole try/catch is the assigned value, so each load sets exactly one state.
            mutableState.value = try {
                val profile = getFreeflexerProfileUseCase.getFreeflexerProfile()
                // Sections are fetched before the null check. A failure here, like one in
                // optionGroups or selectedCountry below, falls into the catch and gives Error.
                val sections = getOnboardingSectionsUseCase()
                // profileCompletionProgress stays null once isProfileCompleted holds; only an
                // incomplete profile gets a value from calculateProgress.
                if (profile == null) State.Error
                else State.Loaded(
                    ProfileDataUIModel(
                        profileUserData = profile,
                        profileOptionGroups = optionGroups(),
                        selectedCountry = selectedCountry(),
                        profileCompletionProgress = if (sections.isProfileCompleted()) null else sections.calculateProgress(),
                    )
                )
            } catch (e: Exception) {
                // The exception is reported to the logger before the screen switches to Error.
                logger.reportMajor(e)
                State.Error
            }
        }
    }

    /** The country chosen at the start, else the one the region settings serve. */
    private suspend fun selectedCountry(): SupportedCountry =
        userPreferencesRepository.getCountry()?.let { SupportedCountry.from(it) } ?: regionSettingsProvider.getSelectedCountry()

    /**
     * The option's enum name is the analytics value. For example, clicking FAQ logs
     * profile_option_clicked with option = FAQ, and only then is OpenOption emitted.
     */
    fun onOptionClicked(option: ProfileOptionModel) {
        analyticsService.logEvent("profile_option_clicked", mapOf("option" to option.type.name))
        events.value = Event.OpenOption(option)
    }

    /**
     * Carries no data; the screen decides where the completion flow starts.
     */
    fun onCompleteProfileClicked() {
        events.value = Event.OpenCompleteProfile
    }

    /**
     * The token is removed before analytics and the event, so anything reacting to LoggedOut
     * already finds no token.
     */
    fun logOut() {
        viewModelScope.launch {
            authenticationPreferencesRepository.removeAuthToken()
            analyticsService.logEvent("log_out")
            events.value = Event.LoggedOut
        }
    }

    /**
     * Three groups in fixed order: account with five options, help with four and legal with two. A
     * new list is built on every load, and the vararg order is the row order.
     */
    private fun optionGroups() = arrayListOf(
        group(R.string.feature_profile_group_account, ProfileOptionType.TEMPER_ID, ProfileOptionType.FLEX_POOL,
            ProfileOptionType.FINANCE, ProfileOptionType.NOTIFICATION_SETTINGS, ProfileOptionType.INSURANCE_SETTINGS),
        group(R.string.feature_profile_group_help, ProfileOptionType.ASK_QUESTIONS, ProfileOptionType.FAQ,
            ProfileOptionType.TEMPER_COMMUNITY, ProfileOptionType.REFER_FRIEND),
        group(R.string.feature_profile_group_legal, ProfileOptionType.PRIVACY_POLICY, ProfileOptionType.TERMS),
    )

    /**
     * Every option gets the same icon; only the title, looked up by title(), differs.
     */
    private fun group(name: Int, vararg types: ProfileOptionType) =
        ProfileGroupModel(name, ArrayList(types.map { ProfileOptionModel(it, R.drawable.ic_profile_option, it.title()) }))

    /**
     * Used as an expression without else, so the when must cover every ProfileOptionType. A new
     * type therefore will not compile until it has a title here.
     */
    private fun ProfileOptionType.title(): Int = when (this) {
        ProfileOptionType.TEMPER_ID -> R.string.feature_profile_option_platform_id
        ProfileOptionType.FLEX_POOL -> R.string.feature_profile_option_flexpools
        ProfileOptionType.PRIVACY_POLICY -> R.string.feature_profile_option_privacy
        ProfileOptionType.TERMS -> R.string.feature_profile_option_terms
        ProfileOptionType.FINANCE -> R.string.feature_profile_option_finance
        ProfileOptionType.NOTIFICATION_SETTINGS -> R.string.feature_profile_option_notifications
        ProfileOptionType.INSURANCE_SETTINGS -> R.string.feature_profile_option_insurance
        ProfileOptionType.ASK_QUESTIONS -> R.string.feature_profile_option_questions
        ProfileOptionType.REFER_FRIEND -> R.string.feature_profile_option_refer
        ProfileOptionType.FAQ -> R.string.feature_profile_option_faq
        ProfileOptionType.TEMPER_COMMUNITY -> R.string.feature_profile_option_community
    }
}
