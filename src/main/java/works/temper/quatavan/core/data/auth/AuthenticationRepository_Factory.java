/*
 * Builds AuthenticationRepository for Dagger from a TemperApi and an AuthenticationDataMapper. get
 * pulls both from their providers and passes them to newInstance, which calls the constructor with
 * the API first and the mapper second.
 */
package works.temper.quatavan.core.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<AuthenticationDataMapper> mapperProvider;

  public AuthenticationRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<AuthenticationDataMapper> mapperProvider) {
    this.temperApiProvider = temperApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Each call yields a new repository built from fresh provider values, unless those bindings
    // are scoped outside this class.
    return newInstance(temperApiProvider.get(), mapperProvider.get());
  }

  public static AuthenticationRepository_Factory create(Provider<TemperApi> temperApiProvider,
      Provider<AuthenticationDataMapper> mapperProvider) {
    return new AuthenticationRepository_Factory(temperApiProvider, mapperProvider);
  }

  public static AuthenticationRepository newInstance(TemperApi temperApi,
      AuthenticationDataMapper mapper) {
    return new AuthenticationRepository(temperApi, mapper);
  }
}
