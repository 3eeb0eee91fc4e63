/*
 * Wires the feature-flag layer into the app-wide Hilt singleton graph. Hilt builds the Firebase
 * remote settings provider and passes it, with the application context and logger, into the
 * Firebase data source. It also builds a local data source over the test-lab preferences, and the
 * debug repository combines both data sources with those preferences and a dispatcher. The public
 * FeatureFlagRepository binding picks between the production repository and that debug repository
 * by comparing two string literals, and the settings provider is chosen the same way.
 */
package works.temper.quatavan.core.featureflags.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.datasources.firebase.DebugFirebaseRemoteConfigSettingsProvider
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseRemoteConfigSettingsProvider
import works.temper.quatavan.core.featureflags.datasources.firebase.ReleaseFirebaseRemoteConfigSettingsProvider
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.featureflags.repositories.ProductionFeatureFlagRepository
import works.temper.quatavan.core.logging.TemperLogger

/**
 * This module handles dependency injection for feature flags functionality.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeatureFlagsModule {

    /**
     * The FeatureFlagRepository determines if a feature is enabled or not.
     * Release builds use ProductionFeatureFlagRepository; other builds use
     * DebugFeatureFlagRepository so feature flags can be overridden for testing.
     */
    @Provides
    @Singleton
    fun provideFeatureFlagManager(
        firebaseFeatureFlagProvider: FirebaseAppConfigDataSource,
        debugFeatureFlagRepository: DebugFeatureFlagRepository,
        ioDispatcher: CoroutineDispatcher
    ): FeatureFlagRepository = if ("release".contentEquals("release")) {
        // Both literals are equal, so this branch is always returned: a production repository
        // built from the Firebase source alone. Because the debug repository is a plain parameter,
        // Hilt still creates it in order to call this method.
        ProductionFeatureFlagRepository(
            firebaseFeatureFlagProvider,
            ioDispatcher
        )
    } else {
        debugFeatureFlagRepository
    }

    /**
     * Provided separately so the FeatureFlagRepository binding can receive it, and so anything
     * injecting the concrete debug type gets the same single instance.
     */
    @Provides
    @Singleton
    fun provideDebugFeatureFlagRepository(
        firebaseFeatureFlagProvider: FirebaseAppConfigDataSource,
        localFeatureFlagDataSource: LocalAppConfigDataSource,
        testLabPreferencesRepository: TestLabPreferencesRepository,
        ioDispatcher: CoroutineDispatcher
    ): DebugFeatureFlagRepository = DebugFeatureFlagRepository(
        firebaseFeatureFlagProvider,
        localFeatureFlagDataSource,
        testLabPreferencesRepository,
        ioDispatcher
    )

    /**
     * Passes the application context rather than the Application object itself, and the singleton
     * scope keeps this data source alive as long as the application.
     */
    @Provides
    @Singleton
    fun provideFirebaseAppConfigDataSource(
        application: Application,
        firebaseRemoteConfigSettingsProvider: FirebaseRemoteConfigSettingsProvider,
        logger: TemperLogger
    ): FirebaseAppConfigDataSource = FirebaseAppConfigDataSource(
        application.applicationContext,
        firebaseRemoteConfigSettingsProvider,
        logger
    )

    @Provides
    @Singleton
    fun provideLocalAppConfigDataSource(
        testLabPreferencesRepository: TestLabPreferencesRepository
    ): LocalAppConfigDataSource = LocalAppConfigDataSource(
        testLabPreferencesRepository
    )

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigSettingsProvider(): FirebaseRemoteConfigSettingsProvider =
        if ("release".contentEquals("release")) {
            // The same always-true comparison makes this the settings provider every build
            // receives.
            ReleaseFirebaseRemoteConfigSettingsProvider()
        } else {
            DebugFirebaseRemoteConfigSettingsProvider()
        }
}
