/*
 * Builds AuthenticationDataMapper for Dagger, handing it the TemperLogger obtained from the
 * provider on each get call.
 */
package works.temper.quatavan.core.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class AuthenticationDataMapper_Factory implements Factory<AuthenticationDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public AuthenticationDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthenticationDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static AuthenticationDataMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new AuthenticationDataMapper_Factory(loggerProvider);
  }

  /**
   * Static path that skips providers, building a mapper around a logger the caller already holds.
   */
  public static AuthenticationDataMapper newInstance(TemperLogger logger) {
    return new AuthenticationDataMapper(logger);
  }
}
