/*
 * Supplies ApplicationsOverviewDataMapper instances, each built with a logger that is read from
 * the stored provider when get() runs.
 */
package works.temper.quatavan.planning.ui.applications.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class ApplicationsOverviewDataMapper_Factory implements Factory<ApplicationsOverviewDataMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public ApplicationsOverviewDataMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ApplicationsOverviewDataMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static ApplicationsOverviewDataMapper_Factory create(
      Provider<TemperLogger> loggerProvider) {
    return new ApplicationsOverviewDataMapper_Factory(loggerProvider);
  }

  /**
   * This lets a caller that already holds a logger build a mapper without a provider. It makes a
   * new mapper on every call.
   */
  public static ApplicationsOverviewDataMapper newInstance(TemperLogger logger) {
    return new ApplicationsOverviewDataMapper(logger);
  }
}
