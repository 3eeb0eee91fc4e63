/*
 * Supplies OnboardingPreferencesRepository objects, each built around a DataStore of Preferences.
 * The store is taken from the provider when get() runs and passed to the constructor through
 * newInstance.
 */
package works.temper.quatavan.core.domain.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPreferencesRepository_Factory implements Factory<OnboardingPreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public OnboardingPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OnboardingPreferencesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static OnboardingPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new OnboardingPreferencesRepository_Factory(dataStoreProvider);
  }

  /**
   * Callers that already have a store can use this directly. The factory's own get() also goes
   * through it, so the constructor is called from one place in this class.
   */
  public static OnboardingPreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new OnboardingPreferencesRepository(dataStore);
  }
}
