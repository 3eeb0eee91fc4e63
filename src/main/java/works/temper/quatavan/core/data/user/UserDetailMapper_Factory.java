/*
 * Supplies UserDetailMapper objects, each constructed with a logger drawn from the stored provider
 * when get() runs. In this factory, newInstance() is the one place the constructor is called, so
 * get() and direct callers build mappers the same way.
 */
package works.temper.quatavan.core.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class UserDetailMapper_Factory implements Factory<UserDetailMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public UserDetailMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserDetailMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static UserDetailMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new UserDetailMapper_Factory(loggerProvider);
  }

  public static UserDetailMapper newInstance(TemperLogger logger) {
    return new UserDetailMapper(logger);
  }
}
