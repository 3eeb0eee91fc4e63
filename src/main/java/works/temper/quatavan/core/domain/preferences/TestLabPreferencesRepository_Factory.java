/*
 * Supplies TestLabPreferencesRepository objects by resolving a DataStore of Preferences from the
 * stored provider on each get(). The store is handed to newInstance, which calls the constructor.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestLabPreferencesRepository_Factory implements Factory<TestLabPreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public TestLabPreferencesRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TestLabPreferencesRepository get() {
    // The provider is queried anew on each call and a new repository is returned, because this
    // class caches nothing.
    return newInstance(dataStoreProvider.get());
  }

  public static TestLabPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new TestLabPreferencesRepository_Factory(dataStoreProvider);
  }

  public static TestLabPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new TestLabPreferencesRepository(dataStore);
  }
}
