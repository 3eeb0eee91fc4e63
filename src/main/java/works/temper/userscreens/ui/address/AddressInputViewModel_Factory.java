/*
 * Builds AddressInputViewModel instances for Dagger from a PostAddressUseCase and a FlowManager.
 * get resolves both providers on every call and hands them to newInstance, so each call yields a
 * new view model. create only wraps the providers and resolves nothing.
 */
package works.temper.userscreens.ui.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.userscreens.domain.PostAddressUseCase;

public final class AddressInputViewModel_Factory implements Factory<AddressInputViewModel> {
  private final Provider<PostAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<FlowManager> flowManagerProvider;

  public AddressInputViewModel_Factory(Provider<PostAddressUseCase> updateAddressUseCaseProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public AddressInputViewModel get() {
    return newInstance(updateAddressUseCaseProvider.get(), flowManagerProvider.get());
  }

  public static AddressInputViewModel_Factory create(
      Provider<PostAddressUseCase> updateAddressUseCaseProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new AddressInputViewModel_Factory(updateAddressUseCaseProvider, flowManagerProvider);
  }

  /**
   * Constructor path for callers that already hold the values; get uses it too. The argument order
   * must match AddressInputViewModel's constructor.
   */
  public static AddressInputViewModel newInstance(PostAddressUseCase updateAddressUseCase,
      FlowManager flowManager) {
    return new AddressInputViewModel(updateAddressUseCase, flowManager);
  }
}
