/*
 * Supplies JobDataMapper instances, which need only a TemperLogger: get() resolves the logger from
 * the stored provider and passes it to the mapper constructor.
 */
package works.temper.quatavan.core.data.job;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class JobDataMapper_Factory implements Factory<JobDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public JobDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JobDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static JobDataMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new JobDataMapper_Factory(loggerProvider);
  }

  /**
   * Builds a mapper around an existing logger without going through any provider.
   */
  public static JobDataMapper newInstance(TemperLogger logger) {
    return new JobDataMapper(logger);
  }
}
