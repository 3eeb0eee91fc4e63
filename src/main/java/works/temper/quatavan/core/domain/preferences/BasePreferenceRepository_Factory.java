/*
 * Supplies BasePreferenceRepository objects. get() resolves a Preferences DataStore from the
 * provider and passes it to newInstance, which is the only caller of the constructor in this
 * class.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePreferenceRepository_Factory implements Factory<BasePreferenceRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public BasePreferenceRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BasePreferenceRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static BasePreferenceRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BasePreferenceRepository_Factory(dataStoreProvider);
  }

  /**
   * Static so that code already holding a store can build the repository directly and skip the
   * provider.
   */
  public static BasePreferenceRepository newInstance(DataStore<Preferences> dataStore) {
    return new BasePreferenceRepository(dataStore);
  }
}
