/*
 * A Hilt entry point into the singleton component that exposes two preference repositories.
 */
package works.temper.quatavan.core

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import works.temper.quatavan.core.domain.preferences.RegionSettingsPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

/**
 * What RegionSettingsProvider takes from the application's singleton component, which implements
 * this.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface QuataVanEntryPointAccessors {
    fun getSettingsPreferenceStore(): RegionSettingsPreferencesRepository
    /**
     * Despite its name, it returns the UserPreferencesRepository.
     */
    fun countryProvider(): UserPreferencesRepository
}
