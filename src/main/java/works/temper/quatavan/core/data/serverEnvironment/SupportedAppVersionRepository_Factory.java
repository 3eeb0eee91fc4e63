/*
 * Creates SupportedAppVersionRepository objects that receive a TemperApi and an AndroidX DataStore
 * of Preferences. Construction and create() only keep the two providers. get() resolves both and
 * forwards them to newInstance, which calls the repository constructor.
 */
package works.temper.quatavan.core.data.serverEnvironment;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class SupportedAppVersionRepository_Factory implements Factory<SupportedAppVersionRepository> {
  private final Provider<TemperApi> temperApiProvider;

  /**
   * Typed as DataStore<Preferences>, so the binding it reads must supply exactly that generic
   * type.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public SupportedAppVersionRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.temperApiProvider = temperApiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SupportedAppVersionRepository get() {
    // The API is resolved first, then the data store, following argument order.
    return newInstance(temperApiProvider.get(), dataStoreProvider.get());
  }

  public static SupportedAppVersionRepository_Factory create(
      Provider<TemperApi> temperApiProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SupportedAppVersionRepository_Factory(temperApiProvider, dataStoreProvider);
  }

  public static SupportedAppVersionRepository newInstance(TemperApi temperApi,
      DataStore<Preferences> dataStore) {
    return new SupportedAppVersionRepository(temperApi, dataStore);
  }
}
