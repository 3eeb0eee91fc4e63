package works.temper.userscreens.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.temperAndroid.TemperApplication
import works.temper.userscreens.data.ResetPasswordRepository
import works.temper.userscreens.data.UserScreensRepository
import works.temper.userscreens.domain.CheckEmailExistsUseCase
import works.temper.userscreens.domain.PostConfirmResetPasswordEmailUseCase
import works.temper.userscreens.domain.PostLoginEmailWithPasswordUseCase
import works.temper.userscreens.domain.PostSetNewPasswordUseCase
import works.temper.userscreens.domain.SaveUserAuthTokenUseCase
import works.temper.userscreens.ui.clientLogin.ClientLoginErrorViewModel
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment_MembersInjector
import works.temper.userscreens.ui.countrySelection.CountrySelectionViewModel
import works.temper.userscreens.ui.education.OnboardingEducationFragment
import works.temper.userscreens.ui.education.OnboardingEducationFragment_MembersInjector
import works.temper.userscreens.ui.getStarted.GetStartedViewModel
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordViewModel
import works.temper.userscreens.ui.resetPassword.ResetPasswordViewModel

/**
 * The onboarding and login screens' objects, made once from the application's: its clients for the
 * app's server and the screens' view models. (UserScreensComponent, the
 * Dagger component these screens were injected from, has no generated implementation here.)
 */
class UserScreensGraph private constructor(private val app: TemperApplication) {

    private val dataStore = app.dataStore
    private val authenticationPreferences = AuthenticationPreferencesRepository(dataStore)

    private val apolloClient = app.apolloClient
    private val temperApi = app.temperApi
    private val resetPasswordRepository = ResetPasswordRepository(temperApi)

    /** The onboarding steps' router (the core's): screens post the next step here, the flow manager shows it. */
    val navigateNextFlowUseCase: NavigateNextFlowUseCase = app.coreComponent.provideNavigateNextFlowUseCase()

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            GetStartedViewModel(
                CheckEmailExistsUseCase(UserScreensRepository(apolloClient, temperApi)), app.serverEnvironment,
                RegionSettingsProvider.getInstance(app), GuestUserPreferencesRepository(dataStore),
            )
        }
        initializer {
            LoginWithPasswordViewModel(
                PostLoginEmailWithPasswordUseCase(apolloClient), SaveUserAuthTokenUseCase(authenticationPreferences),
                app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE), OnboardingPreferencesRepository(dataStore),
                GuestUserPreferencesRepository(dataStore), UserPreferencesRepository(dataStore),
            )
        }
        initializer {
            ClientLoginErrorViewModel(app.serverEnvironment, app.analyticsService, authenticationPreferences, UserPreferencesRepository(dataStore))
        }
        initializer {
            val featureFlags = app.coreComponent.provideFeatureFlagsRepository()
            val regionSettingsProvider = RegionSettingsProvider.getInstance(app)
            CountrySelectionViewModel(
                app.getRegionSettingsUseCase, OnboardingPreferencesRepository(dataStore), app.analyticsService, featureFlags,
                regionSettingsProvider, InitializeSFMCSdkUseCase(app, regionSettingsProvider), UserPreferencesRepository(dataStore),
            ).also { viewModel -> viewModel.viewModelScope.launch { featureFlags.init() } }
        }
        initializer {
            ResetPasswordViewModel(PostConfirmResetPasswordEmailUseCase(resetPasswordRepository), PostSetNewPasswordUseCase(resetPasswordRepository))
        }
    }

    fun inject(fragment: OnboardingEducationFragment) {
        OnboardingEducationFragment_MembersInjector.injectNavigateNextFlowUseCase(fragment, navigateNextFlowUseCase)
        OnboardingEducationFragment_MembersInjector.injectSharedPreferences(fragment, app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
        OnboardingEducationFragment_MembersInjector.injectRegionSettingsProvider(fragment, RegionSettingsProvider.getInstance(app))
        OnboardingEducationFragment_MembersInjector.injectOnBoardingPreferencesRepository(fragment, OnboardingPreferencesRepository(dataStore))
    }

    fun inject(fragment: CountrySelectionFragment) {
        CountrySelectionFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        CountrySelectionFragment_MembersInjector.injectNavigateNextFlowUseCase(fragment, navigateNextFlowUseCase)
    }

    companion object {
        private var graph: UserScreensGraph? = null

        fun get(context: Context): UserScreensGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: UserScreensGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}
