/*
 * Fills a TestLabBottomSheetFragment's view model and region settings fields. injectMembers pulls
 * one value from each provider and assigns it. The static inject methods let a component assign
 * values it has already built without creating this injector, which is how DaggerTestLabComponent
 * uses them.
 */
package works.temper.freeflextestlab.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;

public final class TestLabBottomSheetFragment_MembersInjector implements MembersInjector<TestLabBottomSheetFragment> {
  private final Provider<TestLabViewModel> viewModelProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public TestLabBottomSheetFragment_MembersInjector(Provider<TestLabViewModel> viewModelProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  public static MembersInjector<TestLabBottomSheetFragment> create(
      Provider<TestLabViewModel> viewModelProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new TestLabBottomSheetFragment_MembersInjector(viewModelProvider, regionSettingsProvider);
  }

  @Override
  public void injectMembers(TestLabBottomSheetFragment instance) {
    // The view model is assigned before the region settings, and each injectMembers call takes
    // fresh values from both providers.
    injectViewModel(instance, viewModelProvider.get());
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be reachable from this package; no
   * null check is made.
   */
  public static void injectViewModel(TestLabBottomSheetFragment instance, TestLabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRegionSettingsProvider(TestLabBottomSheetFragment instance,
      RegionSettingsProvider regionSettingsProvider) {
    instance.regionSettingsProvider = regionSettingsProvider;
  }
}
