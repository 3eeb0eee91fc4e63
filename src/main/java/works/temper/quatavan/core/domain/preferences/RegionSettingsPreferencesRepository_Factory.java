/*
 * Supplies RegionSettingsPreferencesRepository objects by taking a Preferences DataStore from its
 * provider at each get() call and passing it to the constructor through newInstance.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionSettingsPreferencesRepository_Factory implements Factory<RegionSettingsPreferencesRepository> {
  /**
   * Final and set once in the constructor; the factory has no other state.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public RegionSettingsPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RegionSettingsPreferencesRepository get() {
    // Each call returns a new repository rather than a cached one.
    return newInstance(dataStoreProvider.get());
  }

  public static RegionSettingsPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RegionSettingsPreferencesRepository_Factory(dataStoreProvider);
  }

  public static RegionSettingsPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new RegionSettingsPreferencesRepository(dataStore);
  }
}
