/*
 * Supplies NotifyAvailableShiftsMapper instances from a single TemperLogger dependency;
 * NotifyAvailableShiftsRepository_Factory takes this mapper type as one of its inputs.
 */
package works.temper.quatavan.core.data.notifyshifts;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class NotifyAvailableShiftsMapper_Factory implements Factory<NotifyAvailableShiftsMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public NotifyAvailableShiftsMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotifyAvailableShiftsMapper get() {
    // The logger is looked up from the provider at call time and passed straight to the mapper
    // constructor.
    return newInstance(loggerProvider.get());
  }

  public static NotifyAvailableShiftsMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new NotifyAvailableShiftsMapper_Factory(loggerProvider);
  }

  public static NotifyAvailableShiftsMapper newInstance(TemperLogger logger) {
    return new NotifyAvailableShiftsMapper(logger);
  }
}
