/*
 * Sets the RegionSettingsProvider field of an existing AddressFlowNavigator as a Dagger
 * MembersInjector. The provider is only stored at construction and is resolved each time
 * injectMembers runs, so whether instances are shared depends on the binding's scope.
 */
package works.temper.userscreens.ui.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;

public final class AddressFlowNavigator_MembersInjector implements MembersInjector<AddressFlowNavigator> {
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public AddressFlowNavigator_MembersInjector(Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.regionSettingsProvider = regionSettingsProvider;
  }

  public static MembersInjector<AddressFlowNavigator> create(
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new AddressFlowNavigator_MembersInjector(regionSettingsProvider);
  }

  @Override
  public void injectMembers(AddressFlowNavigator instance) {
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
  }

  public static void injectRegionSettingsProvider(AddressFlowNavigator instance,
      RegionSettingsProvider regionSettingsProvider) {
    // This is a plain field write, so AddressFlowNavigator must keep regionSettingsProvider
    // non-private and in this package, and no null check is made.
    instance.regionSettingsProvider = regionSettingsProvider;
  }
}
