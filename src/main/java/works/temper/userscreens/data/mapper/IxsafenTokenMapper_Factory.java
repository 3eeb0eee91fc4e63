/*
 * Supplies IxsafenTokenMapper instances whose only dependency is a TemperLogger. get fetches the
 * logger from the stored provider and passes it to newInstance, which calls the mapper
 * constructor.
 */
package works.temper.userscreens.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class IxsafenTokenMapper_Factory implements Factory<IxsafenTokenMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public IxsafenTokenMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IxsafenTokenMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static IxsafenTokenMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new IxsafenTokenMapper_Factory(loggerProvider);
  }

  public static IxsafenTokenMapper newInstance(TemperLogger logger) {
    return new IxsafenTokenMapper(logger);
  }
}
