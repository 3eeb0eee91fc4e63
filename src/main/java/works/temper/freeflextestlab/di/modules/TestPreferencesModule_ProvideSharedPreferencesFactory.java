/*
 * Produces TestLabPreferences by resolving a Context and region settings and passing them to
 * TestPreferencesModule.INSTANCE. The get method creates a new value on every call.
 * DaggerTestLabComponent wraps this factory in DoubleCheck, so creation happens only once there.
 */
package works.temper.freeflextestlab.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.freeflextestlab.TestLabPreferences;

public final class TestPreferencesModule_ProvideSharedPreferencesFactory implements Factory<TestLabPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public TestPreferencesModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.contextProvider = contextProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public TestLabPreferences get() {
    // Both providers are resolved on every call, context first and then region, before the module
    // is asked for a value.
    return provideSharedPreferences(contextProvider.get(), regionSettingsProvider.get());
  }

  public static TestPreferencesModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new TestPreferencesModule_ProvideSharedPreferencesFactory(contextProvider, regionSettingsProvider);
  }

  public static TestLabPreferences provideSharedPreferences(Context context,
      RegionSettingsProvider regionSettingsProvider) {
    // A null from the module method throws NullPointerException here instead of being passed on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(TestPreferencesModule.INSTANCE.provideSharedPreferences(context, regionSettingsProvider));
  }
}
