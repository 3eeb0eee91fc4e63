/*
 * Supplies GetCheckoutDetailsUseCase to Dagger: create stores a CheckoutDetailsRepository
 * provider, and get resolves it and calls newInstance, which runs the use case's constructor.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository;

public final class GetCheckoutDetailsUseCase_Factory implements Factory<GetCheckoutDetailsUseCase> {
  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  public GetCheckoutDetailsUseCase_Factory(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider) {
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
  }

  @Override
  public GetCheckoutDetailsUseCase get() {
    // The repository is fetched lazily here, so a provider that cannot yield one fails at get
    // rather than at create.
    return newInstance(checkoutDetailsRepositoryProvider.get());
  }

  public static GetCheckoutDetailsUseCase_Factory create(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider) {
    return new GetCheckoutDetailsUseCase_Factory(checkoutDetailsRepositoryProvider);
  }

  public static GetCheckoutDetailsUseCase newInstance(
      CheckoutDetailsRepository checkoutDetailsRepository) {
    return new GetCheckoutDetailsUseCase(checkoutDetailsRepository);
  }
}
