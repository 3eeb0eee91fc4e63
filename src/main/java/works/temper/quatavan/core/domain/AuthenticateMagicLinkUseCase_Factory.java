/*
 * Builds an AuthenticateMagicLinkUseCase from four dependencies through Dagger's Factory
 * interface. The constructor and create() only store the four providers, so nothing is resolved at
 * that point. get() pulls one value from each provider and hands the four values to newInstance(),
 * which calls the use case constructor. Callers that already hold the four objects can call
 * newInstance() directly and skip the providers.
 */
package works.temper.quatavan.core.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.auth.AuthenticationRepository;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;

public final class AuthenticateMagicLinkUseCase_Factory implements Factory<AuthenticateMagicLinkUseCase> {
  /**
   * Providers are held instead of values so each dependency is looked up only when a use case is
   * requested, not when the factory is built.
   */
  private final Provider<AuthenticationRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  public AuthenticateMagicLinkUseCase_Factory(Provider<AuthenticationRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
  }

  @Override
  public AuthenticateMagicLinkUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // repository, shared preferences, user preferences, authentication preferences. Each call
    // builds a new use case object, so two get() calls never return the same instance.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get(), userPreferencesRepositoryProvider.get(), authenticationPreferencesRepositoryProvider.get());
  }

  public static AuthenticateMagicLinkUseCase_Factory create(
      Provider<AuthenticationRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    // Same effect as the constructor. No provider is called here, so a provider that fails only
    // shows up when get() runs.
    return new AuthenticateMagicLinkUseCase_Factory(repositoryProvider, sharedPreferencesProvider, userPreferencesRepositoryProvider, authenticationPreferencesRepositoryProvider);
  }

  public static AuthenticateMagicLinkUseCase newInstance(AuthenticationRepository repository,
      SharedPreferences sharedPreferences, UserPreferencesRepository userPreferencesRepository,
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    // The argument order must match the use case constructor's parameter order.
    return new AuthenticateMagicLinkUseCase(repository, sharedPreferences, userPreferencesRepository, authenticationPreferencesRepository);
  }
}
