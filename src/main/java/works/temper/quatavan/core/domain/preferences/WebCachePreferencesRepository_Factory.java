/*
 * Supplies WebCachePreferencesRepository objects by resolving a Preferences DataStore from its
 * provider each time get() runs and passing it to the constructor through newInstance.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCachePreferencesRepository_Factory implements Factory<WebCachePreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public WebCachePreferencesRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WebCachePreferencesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  /**
   * create only stores the provider, so the DataStore is not requested until the first get().
   */
  public static WebCachePreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new WebCachePreferencesRepository_Factory(dataStoreProvider);
  }

  public static WebCachePreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new WebCachePreferencesRepository(dataStore);
  }
}
