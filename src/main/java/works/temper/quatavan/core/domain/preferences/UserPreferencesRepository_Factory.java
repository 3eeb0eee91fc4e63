/*
 * Dagger factory for UserPreferencesRepository. It holds a provider of the preferences DataStore,
 * and each get asks that provider for the store and builds a new repository from it, so this
 * factory keeps no repository of its own.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesRepository_Factory implements Factory<UserPreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserPreferencesRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static UserPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserPreferencesRepository_Factory(dataStoreProvider);
  }

  /**
   * Takes the store directly, for a caller that already holds one and needs no provider.
   */
  public static UserPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new UserPreferencesRepository(dataStore);
  }
}
