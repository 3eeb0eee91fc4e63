/*
 * Builds FineMapper instances for Dagger: get() pulls a TemperLogger from the held provider and
 * passes it to newInstance, which calls the FineMapper constructor directly.
 */
package works.temper.quatavan.core.data.payfine;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class FineMapper_Factory implements Factory<FineMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public FineMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FineMapper get() {
    // The logger is fetched on every call, so whether mappers share one logger depends on how that
    // provider is bound.
    return newInstance(loggerProvider.get());
  }

  public static FineMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new FineMapper_Factory(loggerProvider);
  }

  public static FineMapper newInstance(TemperLogger logger) {
    return new FineMapper(logger);
  }
}
