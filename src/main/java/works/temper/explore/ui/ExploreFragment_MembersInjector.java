/*
 * Fills the five injectable fields of an ExploreFragment that already exists, rather than
 * constructing one. Those fields keep their earlier values until injectMembers is called on that
 * instance. injectMembers reads each provider once and passes the value to one static setter per
 * field. Other code can call those setters directly to set a single field without going through
 * the providers.
 */
package works.temper.explore.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.explore.navigator.ExploreNavigator;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.logging.TemperLogger;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ExploreNavigator> navigatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TemperLogger> temperLoggerProvider;

  public ExploreFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExploreNavigator> navigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TemperLogger> temperLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.temperLoggerProvider = temperLoggerProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExploreNavigator> navigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TemperLogger> temperLoggerProvider) {
    return new ExploreFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, sharedPreferencesProvider, analyticsServiceProvider, temperLoggerProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The fields are set in this fixed order, with one provider call each. If a provider throws,
    // the fields before it are already set and the ones after it stay untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectTemperLogger(instance, temperLoggerProvider.get());
  }

  public static void injectViewModelFactory(ExploreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The setter assigns the fragment's field directly, so that field must be visible to this
    // class, which shares its package. A private field would not compile here.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ExploreFragment instance, ExploreNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSharedPreferences(ExploreFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsService(ExploreFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Like the other setters, this one has no null check, so passing null sets the field to null.
   */
  public static void injectTemperLogger(ExploreFragment instance, TemperLogger temperLogger) {
    instance.temperLogger = temperLogger;
  }
}
