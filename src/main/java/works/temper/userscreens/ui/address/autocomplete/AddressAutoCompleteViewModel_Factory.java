/*
 * Creates AddressAutoCompleteViewModel instances for Dagger from five dependencies: a FlowManager,
 * use cases for address autocomplete, address details and posting an address, and a
 * RegionSettingsProvider. get resolves all five providers on each call and passes them to
 * newInstance, which calls the view model's constructor, so every get returns a separate view
 * model. The factory itself holds only providers and can be reused across calls.
 */
package works.temper.userscreens.ui.address.autocomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.userscreens.domain.GetAddressAutoCompleteUseCase;
import works.temper.userscreens.domain.GetAddressDetailsUseCase;
import works.temper.userscreens.domain.PostAddressUseCase;

public final class AddressAutoCompleteViewModel_Factory implements Factory<AddressAutoCompleteViewModel> {
  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<GetAddressAutoCompleteUseCase> getAddressAutoCompleteUseCaseProvider;

  private final Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider;

  /**
   * Holds a PostAddressUseCase despite the update name; its value becomes the view model's fourth
   * constructor argument.
   */
  private final Provider<PostAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public AddressAutoCompleteViewModel_Factory(Provider<FlowManager> flowManagerProvider,
      Provider<GetAddressAutoCompleteUseCase> getAddressAutoCompleteUseCaseProvider,
      Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider,
      Provider<PostAddressUseCase> updateAddressUseCaseProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.flowManagerProvider = flowManagerProvider;
    this.getAddressAutoCompleteUseCaseProvider = getAddressAutoCompleteUseCaseProvider;
    this.getAddressDetailsUseCaseProvider = getAddressDetailsUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public AddressAutoCompleteViewModel get() {
    // Providers are resolved in constructor-parameter order. An exception thrown by any provider
    // propagates out of get before the view model is built.
    return newInstance(flowManagerProvider.get(), getAddressAutoCompleteUseCaseProvider.get(), getAddressDetailsUseCaseProvider.get(), updateAddressUseCaseProvider.get(), regionSettingsProvider.get());
  }

  public static AddressAutoCompleteViewModel_Factory create(
      Provider<FlowManager> flowManagerProvider,
      Provider<GetAddressAutoCompleteUseCase> getAddressAutoCompleteUseCaseProvider,
      Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider,
      Provider<PostAddressUseCase> updateAddressUseCaseProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new AddressAutoCompleteViewModel_Factory(flowManagerProvider, getAddressAutoCompleteUseCaseProvider, getAddressDetailsUseCaseProvider, updateAddressUseCaseProvider, regionSettingsProvider);
  }

  /**
   * This parameter order fixes the contract with AddressAutoCompleteViewModel's constructor. A new
   * dependency there needs a field, a constructor argument, a create argument and a get argument
   * here, all in the same position.
   */
  public static AddressAutoCompleteViewModel newInstance(FlowManager flowManager,
      GetAddressAutoCompleteUseCase getAddressAutoCompleteUseCase,
      GetAddressDetailsUseCase getAddressDetailsUseCase,
      PostAddressUseCase updateAddressUseCase, RegionSettingsProvider regionSettingsProvider) {
    return new AddressAutoCompleteViewModel(flowManager, getAddressAutoCompleteUseCase, getAddressDetailsUseCase, updateAddressUseCase, regionSettingsProvider);
  }
}
