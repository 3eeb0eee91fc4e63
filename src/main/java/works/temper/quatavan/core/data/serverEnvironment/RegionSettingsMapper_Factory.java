/*
 * Yields RegionSettingsMapper instances: get() obtains a TemperLogger from its provider at call
 * time and passes it to newInstance, which constructs the mapper.
 */
package works.temper.quatavan.core.data.serverEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class RegionSettingsMapper_Factory implements Factory<RegionSettingsMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public RegionSettingsMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RegionSettingsMapper get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the provider without reading it, so no logger
   * is needed until get() runs.
   */
  public static RegionSettingsMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new RegionSettingsMapper_Factory(loggerProvider);
  }

  public static RegionSettingsMapper newInstance(TemperLogger logger) {
    return new RegionSettingsMapper(logger);
  }
}
