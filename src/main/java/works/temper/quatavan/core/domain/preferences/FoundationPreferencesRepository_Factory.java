/*
 * Supplies FoundationPreferencesRepository objects, each wrapping a DataStore of Preferences. The
 * store is obtained from the stored provider when get() is called and passed to the constructor
 * through newInstance.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoundationPreferencesRepository_Factory implements Factory<FoundationPreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public FoundationPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FoundationPreferencesRepository get() {
    // Every call constructs a new repository. Whether the DataStore inside is shared depends only
    // on what the provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static FoundationPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new FoundationPreferencesRepository_Factory(dataStoreProvider);
  }

  public static FoundationPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new FoundationPreferencesRepository(dataStore);
  }
}
