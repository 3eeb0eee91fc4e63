/*
 * Supplies NotificationTokenPreferencesRepository objects backed by a Preferences DataStore. get()
 * resolves the store from the stored provider, and newInstance passes it to the constructor.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTokenPreferencesRepository_Factory implements Factory<NotificationTokenPreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public NotificationTokenPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NotificationTokenPreferencesRepository get() {
    // No repository is kept between calls, so each call yields a new object built around whatever
    // store the provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static NotificationTokenPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new NotificationTokenPreferencesRepository_Factory(dataStoreProvider);
  }

  public static NotificationTokenPreferencesRepository newInstance(
      DataStore<Preferences> dataStore) {
    return new NotificationTokenPreferencesRepository(dataStore);
  }
}
