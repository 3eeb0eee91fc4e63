/*
 * Produces AsyncShiftApplicationDataMapper instances: each get() reads a TemperLogger from
 * loggerProvider and forwards it to newInstance, which constructs a new mapper.
 */
package works.temper.quatavan.core.data.shiftapplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class AsyncShiftApplicationDataMapper_Factory implements Factory<AsyncShiftApplicationDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public AsyncShiftApplicationDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AsyncShiftApplicationDataMapper get() {
    // No instance is cached here, so two get() calls return two distinct mappers; any sharing
    // comes only from the logger provider.
    return newInstance(loggerProvider.get());
  }

  public static AsyncShiftApplicationDataMapper_Factory create(
      Provider<TemperLogger> loggerProvider) {
    return new AsyncShiftApplicationDataMapper_Factory(loggerProvider);
  }

  public static AsyncShiftApplicationDataMapper newInstance(TemperLogger logger) {
    return new AsyncShiftApplicationDataMapper(logger);
  }
}
