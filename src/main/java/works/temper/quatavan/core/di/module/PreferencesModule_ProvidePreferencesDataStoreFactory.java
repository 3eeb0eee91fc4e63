/*
 * Supplies the Preferences DataStore through a Dagger Factory. get() resolves the Application from
 * its provider and passes it to PreferencesModule.INSTANCE, whose result is null-checked.
 */
package works.temper.quatavan.core.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  /**
   * Despite the appContext name, this holds an Application provider. It is resolved again on each
   * get(), not at construction.
   */
  private final Provider<Application> appContextProvider;

  public PreferencesModule_ProvidePreferencesDataStoreFactory(
      Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePreferencesDataStore(appContextProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesDataStoreFactory create(
      Provider<Application> appContextProvider) {
    // Returns a new factory on each call; there is no shared instance.
    return new PreferencesModule_ProvidePreferencesDataStoreFactory(appContextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(Application appContext) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePreferencesDataStore(appContext));
  }
}
