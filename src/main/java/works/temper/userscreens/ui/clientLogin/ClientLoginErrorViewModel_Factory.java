/*
 * Builds ClientLoginErrorViewModel objects from four dependencies. Each instance keeps one
 * Provider per constructor argument. get() resolves all four and passes them to newInstance, which
 * calls the view model constructor. create and the public constructor do the same thing, and
 * newInstance can be used on its own when the arguments are already in hand.
 */
package works.temper.userscreens.ui.clientLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.ServerEnvironmentProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;

public final class ClientLoginErrorViewModel_Factory implements Factory<ClientLoginErrorViewModel> {
  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public ClientLoginErrorViewModel_Factory(
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * Produces a new view model on each call, since newInstance always uses new. The providers are
   * resolved left to right in constructor order, so a provider that throws stops the build before
   * the later ones are asked.
   */
  @Override
  public ClientLoginErrorViewModel get() {
    return newInstance(serverEnvironmentProvider.get(), analyticsServiceProvider.get(), authenticationPreferencesRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ClientLoginErrorViewModel_Factory create(
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ClientLoginErrorViewModel_Factory(serverEnvironmentProvider, analyticsServiceProvider, authenticationPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Argument order must match the ClientLoginErrorViewModel constructor; no argument is checked
   * for null here.
   */
  public static ClientLoginErrorViewModel newInstance(
      ServerEnvironmentProvider serverEnvironmentProvider, AnalyticsService analyticsService,
      AuthenticationPreferencesRepository authenticationPreferencesRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new ClientLoginErrorViewModel(serverEnvironmentProvider, analyticsService, authenticationPreferencesRepository, userPreferencesRepository);
  }
}
