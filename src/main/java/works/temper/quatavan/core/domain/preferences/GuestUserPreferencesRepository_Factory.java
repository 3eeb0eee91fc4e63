/*
 * Supplies GuestUserPreferencesRepository objects by resolving a Preferences DataStore from its
 * provider on each get() and passing it to the constructor through newInstance.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestUserPreferencesRepository_Factory implements Factory<GuestUserPreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public GuestUserPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GuestUserPreferencesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  /**
   * create only wraps the provider. Nothing is resolved until get() is called, so building the
   * factory does not touch the DataStore.
   */
  public static GuestUserPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new GuestUserPreferencesRepository_Factory(dataStoreProvider);
  }

  public static GuestUserPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new GuestUserPreferencesRepository(dataStore);
  }
}
