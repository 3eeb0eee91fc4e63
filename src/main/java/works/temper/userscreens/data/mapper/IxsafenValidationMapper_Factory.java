/*
 * Supplies IxsafenValidationMapper instances that need only a TemperLogger. get resolves the
 * logger through the stored provider on each call and passes it to newInstance, which calls the
 * mapper constructor. create wraps a provider.
 */
package works.temper.userscreens.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class IxsafenValidationMapper_Factory implements Factory<IxsafenValidationMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public IxsafenValidationMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IxsafenValidationMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static IxsafenValidationMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new IxsafenValidationMapper_Factory(loggerProvider);
  }

  public static IxsafenValidationMapper newInstance(TemperLogger logger) {
    return new IxsafenValidationMapper(logger);
  }
}
