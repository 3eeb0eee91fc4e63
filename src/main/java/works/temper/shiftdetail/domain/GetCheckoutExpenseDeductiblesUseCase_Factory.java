/*
 * Supplies GetCheckoutExpenseDeductiblesUseCase to Dagger, resolving a
 * CheckoutExpenseDeductiblesRepository from its provider on every get and passing it to the
 * constructor through newInstance.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.client.CheckoutExpenseDeductiblesRepository;

public final class GetCheckoutExpenseDeductiblesUseCase_Factory implements Factory<GetCheckoutExpenseDeductiblesUseCase> {
  private final Provider<CheckoutExpenseDeductiblesRepository> repositoryProvider;

  public GetCheckoutExpenseDeductiblesUseCase_Factory(
      Provider<CheckoutExpenseDeductiblesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCheckoutExpenseDeductiblesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCheckoutExpenseDeductiblesUseCase_Factory create(
      Provider<CheckoutExpenseDeductiblesRepository> repositoryProvider) {
    return new GetCheckoutExpenseDeductiblesUseCase_Factory(repositoryProvider);
  }

  /**
   * Used by get and open to direct callers; it only forwards the repository to the constructor and
   * adds no null check of its own.
   */
  public static GetCheckoutExpenseDeductiblesUseCase newInstance(
      CheckoutExpenseDeductiblesRepository repository) {
    return new GetCheckoutExpenseDeductiblesUseCase(repository);
  }
}
