/*
 * Wires the splash and web view activities by hand from the application's objects, setting each
 * injected field and a view model factory. Each call builds new repositories over the app's data
 * store and API client, while the analytics service, logger and server environment come straight
 * from the application. Both functions expect the activity's application to be a
 * TemperApplication, or the cast throws.
 */
package works.temper.temperAndroid.di

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.serverEnvironment.SupportedAppVersionRepository
import works.temper.quatavan.core.data.webResources.WebResourcesRepository
import works.temper.quatavan.core.domain.GetWebResourcesUseCase
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.WebCachePreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.splash.SplashScreenActivity
import works.temper.temperAndroid.ui.splash.SplashScreenViewModel
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewActivityViewModel_Factory

/**
 * Sets the splash's injected fields from the app's graph, and gives it a view model factory that
 * makes its [SplashScreenViewModel] as `SplashScreenViewModel_Factory` does.
 */
fun inject(activity: SplashScreenActivity) {
    val app = activity.application as TemperApplication
    // One region settings provider is shared by the activity and by the SDK use case made in the
    // factory below.
    val regionSettingsProvider = RegionSettingsProvider.getInstance(app)
    activity.regionSettingsProvider = regionSettingsProvider
    activity.userPreferencesRepository = UserPreferencesRepository(app.dataStore)
    activity.analyticsService = app.analyticsService
    // initializer runs only when the factory is asked for the view model, so the use cases and
    // repositories inside are built then, not here.
    activity.viewModelFactory = viewModelFactory {
        initializer {
            SplashScreenViewModel(
                app.getRegionSettingsUseCase,
                GetWebResourcesUseCase(WebResourcesRepository(app.temperApi), app.serverEnvironment),
                OnboardingPreferencesRepository(app.dataStore),
                SupportedAppVersionRepository(app.temperApi, app.dataStore),
                InitializeSFMCSdkUseCase(app, regionSettingsProvider),
            )
        }
    }
}

/** Sets the web view activity's injected fields from the app's graph; its view model is `WebViewActivityViewModel_Factory`'s. */
fun inject(activity: WebViewActivity) {
    val app = activity.application as TemperApplication
    // Shared preferences come from the core component, while the web cache preferences are a new
    // repository over the data store.
    activity.sharedPreferences = app.coreComponent.providePreferences()
    activity.serverEnvironmentProvider = app.serverEnvironment
    activity.analyticsService = app.analyticsService
    activity.webCachePreferencesRepository = WebCachePreferencesRepository(app.dataStore)
    activity.logger = app.logger
    activity.viewModelFactory = viewModelFactory {
        // The view model gets only an authentication preferences repository, created when the
        // factory makes the view model.
        initializer { WebViewActivityViewModel_Factory.newInstance(AuthenticationPreferencesRepository(app.dataStore)) }
    }
}
