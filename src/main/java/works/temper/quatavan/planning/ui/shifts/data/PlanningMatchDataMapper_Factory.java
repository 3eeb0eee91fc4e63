/*
 * Supplies PlanningMatchDataMapper instances to Dagger from a logger provider; the factories for
 * CompletedShiftDataMapper and MatchRepository also take this mapper type.
 */
package works.temper.quatavan.planning.ui.shifts.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class PlanningMatchDataMapper_Factory implements Factory<PlanningMatchDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public PlanningMatchDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call builds a new mapper with whatever logger the provider returns at that moment.
   */
  @Override
  public PlanningMatchDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static PlanningMatchDataMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new PlanningMatchDataMapper_Factory(loggerProvider);
  }

  public static PlanningMatchDataMapper newInstance(TemperLogger logger) {
    return new PlanningMatchDataMapper(logger);
  }
}
