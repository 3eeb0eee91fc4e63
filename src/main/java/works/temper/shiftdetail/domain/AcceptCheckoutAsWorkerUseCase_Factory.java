/*
 * Supplies AcceptCheckoutAsWorkerUseCase to Dagger: create wraps a CheckoutDetailsRepository
 * provider, and each get asks that provider for a repository and hands it to newInstance.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository;

public final class AcceptCheckoutAsWorkerUseCase_Factory implements Factory<AcceptCheckoutAsWorkerUseCase> {
  private final Provider<CheckoutDetailsRepository> repositoryProvider;

  public AcceptCheckoutAsWorkerUseCase_Factory(
      Provider<CheckoutDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptCheckoutAsWorkerUseCase get() {
    // Builds a new use case on every call; whether successive ones share a repository depends on
    // how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptCheckoutAsWorkerUseCase_Factory create(
      Provider<CheckoutDetailsRepository> repositoryProvider) {
    return new AcceptCheckoutAsWorkerUseCase_Factory(repositoryProvider);
  }

  public static AcceptCheckoutAsWorkerUseCase newInstance(CheckoutDetailsRepository repository) {
    return new AcceptCheckoutAsWorkerUseCase(repository);
  }
}
