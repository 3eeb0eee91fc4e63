/*
 * Builds AuthHeaderInterceptor with the authentication preferences repository it depends on. The
 * factory holds one provider; get resolves it and constructs a new interceptor per call.
 */
package works.temper.quatavan.core.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;

public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  public AuthHeaderInterceptor_Factory(
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // The repository is looked up once per interceptor, at construction; the interceptor holds
    // that instance and the factory never refreshes it.
    return newInstance(authenticationPreferencesRepositoryProvider.get());
  }

  public static AuthHeaderInterceptor_Factory create(
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    return new AuthHeaderInterceptor_Factory(authenticationPreferencesRepositoryProvider);
  }

  public static AuthHeaderInterceptor newInstance(
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    return new AuthHeaderInterceptor(authenticationPreferencesRepository);
  }
}
