/*
 * Dagger Factory that builds a WorkExperienceCategoryMapper from a TemperLogger: create wraps the
 * logger provider, and get pulls a logger from it on each call and hands it to newInstance.
 * newInstance calls the mapper constructor directly, so other code can build a mapper without any
 * provider.
 */
package works.temper.profile.data.telbeTo;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class WorkExperienceCategoryMapper_Factory implements Factory<WorkExperienceCategoryMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public WorkExperienceCategoryMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WorkExperienceCategoryMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static WorkExperienceCategoryMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new WorkExperienceCategoryMapper_Factory(loggerProvider);
  }

  public static WorkExperienceCategoryMapper newInstance(TemperLogger logger) {
    return new WorkExperienceCategoryMapper(logger);
  }
}
