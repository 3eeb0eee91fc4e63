/*
 * Builds CompletedShiftDataMapper objects for Dagger from a logger provider and a
 * PlanningMatchDataMapper provider, resolving both only when get() runs.
 */
package works.temper.quatavan.planning.ui.shifts.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class CompletedShiftDataMapper_Factory implements Factory<CompletedShiftDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  private final Provider<PlanningMatchDataMapper> planningMapperProvider;

  public CompletedShiftDataMapper_Factory(Provider<TemperLogger> loggerProvider,
      Provider<PlanningMatchDataMapper> planningMapperProvider) {
    this.loggerProvider = loggerProvider;
    this.planningMapperProvider = planningMapperProvider;
  }

  /**
   * Each call asks both providers again and constructs a fresh mapper, so any sharing of the
   * logger or planning mapper depends on how those providers scope their values.
   */
  @Override
  public CompletedShiftDataMapper get() {
    return newInstance(loggerProvider.get(), planningMapperProvider.get());
  }

  public static CompletedShiftDataMapper_Factory create(Provider<TemperLogger> loggerProvider,
      Provider<PlanningMatchDataMapper> planningMapperProvider) {
    return new CompletedShiftDataMapper_Factory(loggerProvider, planningMapperProvider);
  }

  /**
   * Skips the providers entirely; callers that already hold both dependencies can build the mapper
   * directly.
   */
  public static CompletedShiftDataMapper newInstance(TemperLogger logger,
      PlanningMatchDataMapper planningMapper) {
    return new CompletedShiftDataMapper(logger, planningMapper);
  }
}
