/*
 * Builds the onboarding and login screens' dependencies by hand from the TemperApplication's
 * clients, preferences data store and core component, then hands them to fragments through the
 * generated MembersInjector setters. The companion's get keeps one graph per application instance,
 * and the top-level inject functions reach it from a fragment's context. A few objects are shared
 * for the graph's whole life: the authentication preferences, the auth repository, the
 * reset-password repository and the flow objects. Every other repository is created afresh inside
 * each view-model initializer or inject call. Fragments all receive the one viewModelFactory,
 * which creates each listed view model through its own initializer.
 */
package works.temper.userscreens.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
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
import works.temper.userscreens.ui.clientLogin.ClientLoginErrorFragment
import works.temper.userscreens.ui.clientLogin.ClientLoginErrorFragment_MembersInjector
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment_MembersInjector
import works.temper.userscreens.ui.countrySelection.CountrySelectionViewModel
import works.temper.userscreens.ui.education.OnboardingEducationFragment
import works.temper.userscreens.ui.education.OnboardingEducationFragment_MembersInjector
import works.temper.userscreens.ui.getStarted.GetStartedViewModel
import works.temper.userscreens.domain.PostLoginEmailUseCase
import works.temper.userscreens.ui.email.LoginEmailViewModel
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordViewModel
import works.temper.userscreens.ui.resetPassword.ResetPasswordViewModel
import works.temper.userscreens.ui.resetPassword.PasswordResetEmailConfirmationFragment
import works.temper.userscreens.ui.resetPassword.PasswordResetEmailConfirmationFragment_MembersInjector
import works.temper.userscreens.ui.resetPassword.ConfirmResetPasswordFragment
import works.temper.userscreens.ui.resetPassword.ConfirmResetPasswordFragment_MembersInjector
import works.temper.userscreens.ui.resetPassword.PasswordResetSuccessFragment
import works.temper.userscreens.ui.resetPassword.PasswordResetSuccessFragment_MembersInjector
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator
import works.temper.userscreens.ui.resetPassword.SetNewPasswordFragment
import works.temper.userscreens.ui.resetPassword.SetNewPasswordFragment_MembersInjector
import works.temper.userscreens.ui.getStarted.GetStartedNavigator
import registration.RegistrationRepository
import remote.ApiHolder
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.quatavan.core.data.user.UserDetailMapper
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector
import works.temper.userscreens.ui.createPassword.CreatePasswordFragment
import works.temper.userscreens.ui.createPassword.CreatePasswordFragment_MembersInjector
import works.temper.userscreens.ui.createPassword.CreatePasswordViewModel
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator
import works.temper.userscreens.ui.name.NameInputFragment
import works.temper.userscreens.ui.name.NameInputFragment_MembersInjector
import works.temper.userscreens.ui.name.NameInputNavigator
import works.temper.userscreens.ui.name.NameInputViewModel
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment_MembersInjector
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputViewModel
import works.temper.quatavan.core.data.address.AddressRepository
import works.temper.userscreens.data.AddressAutoCompleteRepository
import works.temper.userscreens.domain.GetAddressAutoCompleteUseCase
import works.temper.userscreens.domain.GetAddressDetailsUseCase
import works.temper.userscreens.domain.PostAddressUseCase
import works.temper.userscreens.ui.address.AddressInputFragment
import works.temper.userscreens.ui.address.AddressInputFragment_MembersInjector
import works.temper.userscreens.ui.address.AddressInputViewModel
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment_MembersInjector
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteNavigator
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteViewModel
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment_MembersInjector
import works.temper.userscreens.domain.address.GetAddressPredictionsUseCase
import works.temper.userscreens.ui.homeAddress.HomeAddressViewModel
import works.temper.userscreens.ui.homeAddress.search.AddressSearchViewModel
import works.temper.userscreens.ui.welcome.WelcomeFragment
import works.temper.userscreens.ui.welcome.WelcomeFragment_MembersInjector
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.userscreens.domain.PostMarkAsFreeflexerSeenUseCase
import works.temper.userscreens.ui.explanation.QuataVanExplanationFragment
import works.temper.userscreens.ui.explanation.QuataVanExplanationFragment_MembersInjector
import works.temper.userscreens.ui.explanation.QuataVanExplanationViewModel
import works.temper.quatavan.core.data.termsandconditions.TermsAndConditionRepository
import works.temper.userscreens.ui.termsandconditions.TermsAndConditionsFragment
import works.temper.userscreens.ui.termsandconditions.TermsAndConditionsViewModel

/**
 * The onboarding and login screens' objects, made once from the application's: its clients for the
 * app's server and the screens' view models. (UserScreensComponent, the
 * Dagger component these screens were injected from, has no generated implementation here.)
 */
class UserScreensGraph private constructor(private val app: TemperApplication) {

    /**
     * Every preferences repository built below wraps this one data store, so the many repository
     * objects made per call all sit on the same store.
     */
    private val dataStore = app.dataStore
    /**
     * This one instance goes to the auth repository, the token save and remove use cases and
     * several view models, so they all hold the same authentication preferences object.
     */
    private val authenticationPreferences = AuthenticationPreferencesRepository(dataStore)

    private val apolloClient = app.apolloClient
    private val temperApi = app.temperApi
    /**
     * Built once so the reset-password view model's two use cases are given the same repository.
     */
    private val resetPasswordRepository = ResetPasswordRepository(temperApi)

    /** The onboarding steps' router (the core's): screens post the next step here, the flow manager shows it. */
    val navigateNextFlowUseCase: NavigateNextFlowUseCase = app.coreComponent.provideNavigateNextFlowUseCase()

    /** Opens the server's next missing onboarding step (the core's, one per app). */
    val flowManager = app.coreComponent.provideFlowManager()

    /**
     * Built once and shared by every missingOnboardingStepUseCase result and by NameInputViewModel
     * directly.
     */
    private val authRepository = AuthRepository(authenticationPreferences, apolloClient)

    /** The next onboarding step, for the onboarding screens' base view model. */
    fun missingOnboardingStepUseCase() = MissingOnboardingStepUseCase(
        authRepository, UserRepository(apolloClient, UserDetailMapper(app.logger)),
        UserPreferencesRepository(dataStore), OnboardingPreferencesRepository(dataStore),
    )

    /**
     * Each initializer lambda runs when the factory is asked for that view model class, so the
     * repositories created inside it are new for each view model instance; the factory cannot
     * create a class that has no initializer here.
     */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        // Takes no dependencies; CreatePasswordFragment still receives this factory from the
        // base-fragment inject below.
        initializer { CreatePasswordViewModel() }
        initializer {
            // The shared authRepository is passed in directly and also inside the fresh
            // missing-step use case, so both paths use one auth repository.
            NameInputViewModel(RegistrationRepository(temperApi), authRepository, missingOnboardingStepUseCase(), authenticationPreferences)
        }
        initializer {
            // Here the UserScreensRepository is wrapped in an ApiHolder, whereas
            // GetStartedViewModel gets its own copy through CheckEmailExistsUseCase.
            PhoneNumberInputViewModel(
                ApiHolder(UserScreensRepository(apolloClient, temperApi)), UserPreferencesRepository(dataStore),
                missingOnboardingStepUseCase(), authenticationPreferences,
            )
        }
        initializer {
            // Gets the app's server environment and a guest-user preferences repository on the
            // shared data store alongside the email check.
            GetStartedViewModel(
                CheckEmailExistsUseCase(UserScreensRepository(apolloClient, temperApi)), app.serverEnvironment,
                RegionSettingsProvider.getInstance(app), GuestUserPreferencesRepository(dataStore),
            )
        }
        initializer {
            // Both login use cases run on the one Apollo client, and the token is saved through
            // the shared authentication preferences.
            LoginEmailViewModel(PostLoginEmailUseCase(apolloClient), PostLoginEmailWithPasswordUseCase(apolloClient), SaveUserAuthTokenUseCase(authenticationPreferences))
        }
        initializer {
            // Gets the app's package-named private SharedPreferences file, the same file handed to
            // the education, welcome and explanation fragments.
            LoginWithPasswordViewModel(
                PostLoginEmailWithPasswordUseCase(apolloClient), SaveUserAuthTokenUseCase(authenticationPreferences),
                app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE), OnboardingPreferencesRepository(dataStore),
                GuestUserPreferencesRepository(dataStore), UserPreferencesRepository(dataStore),
            )
        }
        initializer {
            // Shares the authentication preferences with the login view models and receives the
            // app's analytics service and server environment.
            ClientLoginErrorViewModel(app.serverEnvironment, app.analyticsService, authenticationPreferences, UserPreferencesRepository(dataStore))
        }
        initializer {
            // Read once into a local so the view model and the SFMC SDK use case are given the
            // same provider object.
            val regionSettingsProvider = RegionSettingsProvider.getInstance(app)
            CountrySelectionViewModel(
                app.getRegionSettingsUseCase, OnboardingPreferencesRepository(dataStore), app.analyticsService,
                app.coreComponent.provideFeatureFlagsRepository(),
                regionSettingsProvider, InitializeSFMCSdkUseCase(app, regionSettingsProvider), UserPreferencesRepository(dataStore),
            )
        }
        // Calls provideFlowManager again rather than using the flowManager field, and builds its
        // address repository on both the Apollo client and the app's workerApi.
        initializer { AddressInputViewModel(PostAddressUseCase(AddressRepository(apolloClient, app.workerApi)), app.coreComponent.provideFlowManager()) }
        initializer {
            // One autocomplete repository feeds both the suggestions use case and the details use
            // case of this view model.
            val addresses = AddressAutoCompleteRepository(temperApi)
            AddressAutoCompleteViewModel(
                app.coreComponent.provideFlowManager(), GetAddressAutoCompleteUseCase(addresses), GetAddressDetailsUseCase(addresses),
                PostAddressUseCase(AddressRepository(apolloClient, app.workerApi)), RegionSettingsProvider.getInstance(app),
            )
        }
        initializer {
            // Gets the address repository directly rather than through PostAddressUseCase, plus
            // the missing-step use case and shared authentication preferences.
            HomeAddressViewModel(
                AddressRepository(apolloClient, app.workerApi), RegionSettingsProvider.getInstance(app),
                missingOnboardingStepUseCase(), authenticationPreferences,
            )
        }
        // The predictions use case is built from the app itself and the region provider, not from
        // the Apollo client or temperApi.
        initializer { AddressSearchViewModel(GetAddressPredictionsUseCase(app, RegionSettingsProvider.getInstance(app))) }
        initializer {
            // The profile repository for marking the explanation as seen is built on temperApi.
            QuataVanExplanationViewModel(PostMarkAsFreeflexerSeenUseCase(ProfileRepository(temperApi)), missingOnboardingStepUseCase(), authenticationPreferences)
        }
        // The terms repository uses the Apollo client; the missing-step use case and shared
        // authentication preferences come along as in the other onboarding view models.
        initializer { TermsAndConditionsViewModel(TermsAndConditionRepository(apolloClient), missingOnboardingStepUseCase(), authenticationPreferences) }
        initializer {
            // Both use cases are built on the graph's single resetPasswordRepository.
            ResetPasswordViewModel(PostConfirmResetPasswordEmailUseCase(resetPasswordRepository), PostSetNewPasswordUseCase(resetPasswordRepository))
        }
    }

    /**
     * Sets the education screen's fields directly; it takes no view-model factory.
     */
    fun inject(fragment: OnboardingEducationFragment) {
        OnboardingEducationFragment_MembersInjector.injectNavigateNextFlowUseCase(fragment, navigateNextFlowUseCase)
        // The same package-named private preferences file as the login and explanation screens.
        OnboardingEducationFragment_MembersInjector.injectSharedPreferences(fragment, app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
        OnboardingEducationFragment_MembersInjector.injectRegionSettingsProvider(fragment, RegionSettingsProvider.getInstance(app))
        OnboardingEducationFragment_MembersInjector.injectOnBoardingPreferencesRepository(fragment, OnboardingPreferencesRepository(dataStore))
    }

    /**
     * Only the factory is set; the fragment builds its view model from it.
     */
    fun inject(fragment: ClientLoginErrorFragment) = ClientLoginErrorFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)

    fun inject(fragment: PasswordResetEmailConfirmationFragment) =
        PasswordResetEmailConfirmationFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)

    fun inject(fragment: ConfirmResetPasswordFragment) {
        ConfirmResetPasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        // The navigator comes from app.get and is injected only when that returns non-null;
        // otherwise this setter is not called.
        app.get(ResetPasswordNavigator::class.java)?.let { ConfirmResetPasswordFragment_MembersInjector.injectResetPasswordNavigator(fragment, it) }
    }

    fun inject(fragment: SetNewPasswordFragment) {
        SetNewPasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        app.get(ResetPasswordNavigator::class.java)?.let { SetNewPasswordFragment_MembersInjector.injectResetPasswordNavigator(fragment, it) }
        // The two navigators are looked up independently, so one can be injected while the other
        // is missing.
        app.get(GetStartedNavigator::class.java)?.let { SetNewPasswordFragment_MembersInjector.injectGetStartedNavigator(fragment, it) }
    }

    /**
     * Needs only the get-started navigator and no view-model factory.
     */
    fun inject(fragment: PasswordResetSuccessFragment) {
        app.get(GetStartedNavigator::class.java)?.let { PasswordResetSuccessFragment_MembersInjector.injectGetStartedNavigator(fragment, it) }
    }

    fun inject(fragment: WelcomeFragment) {
        // Gets the same navigateNextFlowUseCase object as the education and country selection
        // screens.
        WelcomeFragment_MembersInjector.injectNavigateNextFlowUseCase(fragment, navigateNextFlowUseCase)
        WelcomeFragment_MembersInjector.injectOnBoardingPreferencesRepository(fragment, OnboardingPreferencesRepository(dataStore))
        WelcomeFragment_MembersInjector.injectSharedPreferences(fragment, app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
    }

    /**
     * Gets the factory and the graph's own navigateNextFlowUseCase, the same object the education
     * and welcome screens receive.
     */
    fun inject(fragment: CountrySelectionFragment) {
        CountrySelectionFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        CountrySelectionFragment_MembersInjector.injectNavigateNextFlowUseCase(fragment, navigateNextFlowUseCase)
    }

    /** The onboarding base's fields, then the screen's own, as UserScreensComponent's injectors set them. */
    fun inject(fragment: UserScreenBaseFragment) {
        // Base-class fields are set on every onboarding screen before the subtype branch below;
        // each call makes a new RemoveUserAuthTokenUseCase and a new OnboardingExitDialog.
        UserScreenBaseFragment_MembersInjector.injectAnalyticsService(fragment, app.analyticsService)
        UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(fragment, RemoveUserAuthTokenUseCase(authenticationPreferences))
        UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(fragment, OnboardingExitDialog())
        // The exit navigator is injected only when the app returns one.
        app.get(OnboardingExitNavigator::class.java)?.let { UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(fragment, it) }
        // Chooses the screen's extra fields by its runtime type, and the first matching branch
        // wins; any other UserScreenBaseFragment subclass gets only the base fields above.
        when (fragment) {
            is CreatePasswordFragment -> {
                CreatePasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
                // The name-input navigator is injected only when the app returns one.
                app.get(NameInputNavigator::class.java)?.let { CreatePasswordFragment_MembersInjector.injectNameInputNavigator(fragment, it) }
            }
            is AddressInputFragment -> AddressInputFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
            is AddressAutoCompleteFragment -> {
                AddressAutoCompleteFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
                // Same optional navigator lookup as AddressSearchResultFragment uses below.
                app.get(AddressAutoCompleteNavigator::class.java)?.let { AddressAutoCompleteFragment_MembersInjector.injectNavigator(fragment, it) }
            }
            is NameInputFragment -> {
                NameInputFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
                // NameInputFragment is the only screen here given the graph's flowManager field.
                NameInputFragment_MembersInjector.injectFlowManager(fragment, flowManager)
            }
            is QuataVanExplanationFragment -> {
                QuataVanExplanationFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
                // The package-named private preferences file, plus the region provider, set
                // alongside the factory.
                QuataVanExplanationFragment_MembersInjector.injectPreferences(fragment, app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
                QuataVanExplanationFragment_MembersInjector.injectRegionSettingsProvider(fragment, RegionSettingsProvider.getInstance(app))
            }
            is TermsAndConditionsFragment -> fragment.viewModelFactory = viewModelFactory
            is PhoneNumberInputFragment -> {
                // Phone number input also needs the region provider in addition to the factory.
                PhoneNumberInputFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
                PhoneNumberInputFragment_MembersInjector.injectRegionSettingsProvider(fragment, RegionSettingsProvider.getInstance(app))
            }
        }
    }

    fun inject(fragment: AddressSearchResultFragment) {
        AddressSearchResultFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        // The navigator is set only when the app returns one, as in the autocomplete branch above.
        app.get(AddressAutoCompleteNavigator::class.java)?.let { AddressSearchResultFragment_MembersInjector.injectNavigator(fragment, it) }
    }

    companion object {
        /**
         * The cached graph; it is replaced when get is called with a context whose application is
         * a different object.
         */
        private var graph: UserScreensGraph? = null

        /**
         * Returns the cached graph when its app is the very same instance (===) as
         * context.applicationContext. Otherwise it casts that application to TemperApplication,
         * builds a new graph and caches it; the cast throws ClassCastException if the application
         * is some other class.
         */
        fun get(context: Context): UserScreensGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: UserScreensGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}

/** Sets an onboarding screen's fields from the app's graph (UserScreensComponent's `inject`). */
fun inject(fragment: UserScreenBaseFragment) = UserScreensGraph.get(fragment.requireContext()).inject(fragment)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * once the fragment has a context.
 */
fun inject(fragment: AddressSearchResultFragment) = UserScreensGraph.get(fragment.requireContext()).inject(fragment)
