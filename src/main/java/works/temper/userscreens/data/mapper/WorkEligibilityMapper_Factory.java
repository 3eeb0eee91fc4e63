/*
 * Supplies WorkEligibilityMapper instances that depend only on a TemperLogger. get resolves the
 * logger from the stored provider on each call and hands it to newInstance, which calls the mapper
 * constructor.
 */
package works.temper.userscreens.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class WorkEligibilityMapper_Factory implements Factory<WorkEligibilityMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public WorkEligibilityMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WorkEligibilityMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static WorkEligibilityMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new WorkEligibilityMapper_Factory(loggerProvider);
  }

  public static WorkEligibilityMapper newInstance(TemperLogger logger) {
    return new WorkEligibilityMapper(logger);
  }
}
