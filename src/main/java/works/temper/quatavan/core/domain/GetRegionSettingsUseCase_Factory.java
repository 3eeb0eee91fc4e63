/*
 * Builds GetRegionSettingsUseCase from two dependencies, a RegionSettingsRepository and a
 * RegionSettingsProvider, through Dagger's Factory interface. The constructor and create() store
 * both providers without reading them. get() resolves both and passes them to newInstance(),
 * repository first.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsRepository;

public final class GetRegionSettingsUseCase_Factory implements Factory<GetRegionSettingsUseCase> {
  private final Provider<RegionSettingsRepository> regionSettingsRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of RegionSettingsProvider, so calling get() on it
   * yields the RegionSettingsProvider object itself.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public GetRegionSettingsUseCase_Factory(
      Provider<RegionSettingsRepository> regionSettingsRepositoryProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.regionSettingsRepositoryProvider = regionSettingsRepositoryProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public GetRegionSettingsUseCase get() {
    // The repository is resolved before the settings provider because Java evaluates arguments
    // left to right. Each call returns a new use case.
    return newInstance(regionSettingsRepositoryProvider.get(), regionSettingsProvider.get());
  }

  public static GetRegionSettingsUseCase_Factory create(
      Provider<RegionSettingsRepository> regionSettingsRepositoryProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    // Same effect as the constructor. Neither provider is read here.
    return new GetRegionSettingsUseCase_Factory(regionSettingsRepositoryProvider, regionSettingsProvider);
  }

  public static GetRegionSettingsUseCase newInstance(
      RegionSettingsRepository regionSettingsRepository,
      RegionSettingsProvider regionSettingsProvider) {
    // The argument order must match the use case constructor: repository first, then settings
    // provider.
    return new GetRegionSettingsUseCase(regionSettingsRepository, regionSettingsProvider);
  }
}
