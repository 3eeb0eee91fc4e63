/*
 * Builds the Test Lab's view model by hand from the application object's data store, analytics,
 * logger, region settings and server environment. The flag repository combines a Firebase remote
 * config source with a local source read from the Test Lab preferences. Its init is launched in
 * the view model's own scope, so it stops when the view model is cleared.
 */
package works.temper.freeflextestlab.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.freeflextestlab.ui.TestLabViewModel_Factory
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule
import works.temper.temperAndroid.TemperApplication

/**
 * The Test Lab's graph: its view model, made on the application's preferences store (where the
 * flag overrides are kept), analytics and server environment.
 */
object TestLabGraph {

    fun viewModelFactory(context: Context): ViewModelProvider.Factory {
        // The cast works only when the context's application is a TemperApplication; any other
        // application throws ClassCastException.
        val app = context.applicationContext as TemperApplication
        return viewModelFactory {
            initializer {
                // This one instance goes to the local source, the flag repository and the view
                // model, so all three read and write the same store.
                val testLabPreferences = TestLabPreferencesRepository(app.dataStore)
                val local = FeatureFlagsModule.provideLocalAppConfigDataSource(testLabPreferences)
                val firebase = FeatureFlagsModule.provideFirebaseAppConfigDataSource(
                    app, FeatureFlagsModule.provideFirebaseRemoteConfigSettingsProvider(), app.logger,
                )
                // The flag repository runs its work on Dispatchers.IO.
                val flags = FeatureFlagsModule.provideDebugFeatureFlagRepository(firebase, local, testLabPreferences, Dispatchers.IO)
                val regionSettings = RegionSettingsProvider.getInstance(app)
                // init is launched after the view model is built, so the factory returns before
                // the flags have finished loading.
                TestLabViewModel_Factory.newInstance(
                    testLabPreferences, app.analyticsService, TestLabPreferences(app, regionSettings),
                    regionSettings, app.serverEnvironment, flags, local,
                ).also { viewModel -> viewModel.viewModelScope.launch { flags.init() } }
            }
        }
    }
}
