/*
 * Supplies MatchAlertDataMapper instances to Dagger, each built from a logger taken from the
 * stored provider.
 */
package works.temper.quatavan.planning.ui.shifts.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class MatchAlertDataMapper_Factory implements Factory<MatchAlertDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public MatchAlertDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * The provider is consulted on every call and a new mapper is returned each time; nothing here
   * caches the result.
   */
  @Override
  public MatchAlertDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static MatchAlertDataMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new MatchAlertDataMapper_Factory(loggerProvider);
  }

  public static MatchAlertDataMapper newInstance(TemperLogger logger) {
    return new MatchAlertDataMapper(logger);
  }
}
