/*
 * Builds ShiftPreferencesMapper objects from a logger and a region settings source. create() or
 * the constructor stores two providers. get() asks each provider for its value and hands both to
 * newInstance(), which calls the mapper constructor, so every get() yields a new mapper.
 */
package works.temper.quatavan.core.data.shiftpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.logging.TemperLogger;

public final class ShiftPreferencesMapper_Factory implements Factory<ShiftPreferencesMapper> {
  private final Provider<TemperLogger> loggerProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public ShiftPreferencesMapper_Factory(Provider<TemperLogger> loggerProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.loggerProvider = loggerProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  /**
   * The providers are queried here, not in the constructor, so the dependencies are resolved on
   * each get() call rather than when the factory is built.
   */
  @Override
  public ShiftPreferencesMapper get() {
    return newInstance(loggerProvider.get(), regionSettingsProvider.get());
  }

  public static ShiftPreferencesMapper_Factory create(Provider<TemperLogger> loggerProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new ShiftPreferencesMapper_Factory(loggerProvider, regionSettingsProvider);
  }

  public static ShiftPreferencesMapper newInstance(TemperLogger logger,
      RegionSettingsProvider regionSettingsProvider) {
    return new ShiftPreferencesMapper(logger, regionSettingsProvider);
  }
}
