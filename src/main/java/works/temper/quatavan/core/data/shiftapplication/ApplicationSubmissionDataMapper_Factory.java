/*
 * Provides ApplicationSubmissionDataMapper instances for Dagger: get() takes a TemperLogger from
 * the stored provider at call time and passes it to newInstance, which runs the mapper
 * constructor.
 */
package works.temper.quatavan.core.data.shiftapplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class ApplicationSubmissionDataMapper_Factory implements Factory<ApplicationSubmissionDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public ApplicationSubmissionDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ApplicationSubmissionDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Equivalent to the public constructor; the provider is held, not read, until get() is invoked.
   */
  public static ApplicationSubmissionDataMapper_Factory create(
      Provider<TemperLogger> loggerProvider) {
    return new ApplicationSubmissionDataMapper_Factory(loggerProvider);
  }

  public static ApplicationSubmissionDataMapper newInstance(TemperLogger logger) {
    return new ApplicationSubmissionDataMapper(logger);
  }
}
