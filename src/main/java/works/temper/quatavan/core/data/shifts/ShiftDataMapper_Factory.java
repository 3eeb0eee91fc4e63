/*
 * Produces ShiftDataMapper objects that need only a logger. get() takes the logger from the stored
 * provider, and newInstance() constructs a new mapper with it on every call.
 */
package works.temper.quatavan.core.data.shifts;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class ShiftDataMapper_Factory implements Factory<ShiftDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public ShiftDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * The logger is fetched per call, not at construction.
   */
  @Override
  public ShiftDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static ShiftDataMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new ShiftDataMapper_Factory(loggerProvider);
  }

  public static ShiftDataMapper newInstance(TemperLogger logger) {
    return new ShiftDataMapper(logger);
  }
}
