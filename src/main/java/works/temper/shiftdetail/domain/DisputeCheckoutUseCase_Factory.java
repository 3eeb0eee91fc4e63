/*
 * Supplies DisputeCheckoutUseCase to Dagger by pulling a CheckoutDetailsRepository from the stored
 * provider on each get and passing it to newInstance.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository;

public final class DisputeCheckoutUseCase_Factory implements Factory<DisputeCheckoutUseCase> {
  private final Provider<CheckoutDetailsRepository> repositoryProvider;

  public DisputeCheckoutUseCase_Factory(Provider<CheckoutDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisputeCheckoutUseCase get() {
    // Nothing is cached: two get calls yield two use cases, and the provider decides whether they
    // share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static DisputeCheckoutUseCase_Factory create(
      Provider<CheckoutDetailsRepository> repositoryProvider) {
    return new DisputeCheckoutUseCase_Factory(repositoryProvider);
  }

  public static DisputeCheckoutUseCase newInstance(CheckoutDetailsRepository repository) {
    return new DisputeCheckoutUseCase(repository);
  }
}
