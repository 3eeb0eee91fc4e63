/*
 * Builds AnalyticsService for Dagger from the Application and a UserPreferencesRepository. get
 * obtains both from their providers and passes them to newInstance, which calls the constructor in
 * that argument order.
 */
package works.temper.quatavan.core.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public AnalyticsService_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public AnalyticsService get() {
    // Nothing is cached: each call produces a new AnalyticsService, so sharing one instance needs
    // scoping outside this class.
    return newInstance(applicationProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static AnalyticsService_Factory create(Provider<Application> applicationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new AnalyticsService_Factory(applicationProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Lets callers build the service directly from concrete arguments.
   */
  public static AnalyticsService newInstance(Application application,
      UserPreferencesRepository userPreferencesRepository) {
    return new AnalyticsService(application, userPreferencesRepository);
  }
}
