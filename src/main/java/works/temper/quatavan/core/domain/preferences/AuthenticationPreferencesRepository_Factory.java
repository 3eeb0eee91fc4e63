/*
 * Supplies AuthenticationPreferencesRepository objects backed by a DataStore of Preferences. It
 * resolves the store from its provider on each get() and hands it to newInstance, which calls the
 * constructor.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationPreferencesRepository_Factory implements Factory<AuthenticationPreferencesRepository> {
  /**
   * Held as a provider so the store is looked up when get() runs, not when the factory is built.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AuthenticationPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AuthenticationPreferencesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AuthenticationPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AuthenticationPreferencesRepository_Factory(dataStoreProvider);
  }

  public static AuthenticationPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new AuthenticationPreferencesRepository(dataStore);
  }
}
