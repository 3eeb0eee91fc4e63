/*
 * Builds RulesAndRegulationViewModel objects whose only dependency is a RegionSettingsProvider.
 * get obtains that dependency from the stored Dagger provider and hands it to newInstance, which
 * runs the constructor; create simply wraps a provider in a new factory.
 */
package works.temper.regulations;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;

public final class RulesAndRegulationViewModel_Factory implements Factory<RulesAndRegulationViewModel> {
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public RulesAndRegulationViewModel_Factory(
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public RulesAndRegulationViewModel get() {
    // A fresh view model is made on every call; no instance is kept.
    return newInstance(regionSettingsProvider.get());
  }

  public static RulesAndRegulationViewModel_Factory create(
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new RulesAndRegulationViewModel_Factory(regionSettingsProvider);
  }

  public static RulesAndRegulationViewModel newInstance(
      RegionSettingsProvider regionSettingsProvider) {
    return new RulesAndRegulationViewModel(regionSettingsProvider);
  }
}
