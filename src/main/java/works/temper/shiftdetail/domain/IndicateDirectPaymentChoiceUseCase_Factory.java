/*
 * Supplies IndicateDirectPaymentChoiceUseCase to Dagger: get takes a DirectPaymentChoiceRepository
 * from the provider stored by create or the constructor and builds the use case via newInstance.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.checkout.DirectPaymentChoiceRepository;

public final class IndicateDirectPaymentChoiceUseCase_Factory implements Factory<IndicateDirectPaymentChoiceUseCase> {
  private final Provider<DirectPaymentChoiceRepository> repositoryProvider;

  public IndicateDirectPaymentChoiceUseCase_Factory(
      Provider<DirectPaymentChoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndicateDirectPaymentChoiceUseCase get() {
    // Each call resolves the provider afresh and returns a new use case; no instance is kept in
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static IndicateDirectPaymentChoiceUseCase_Factory create(
      Provider<DirectPaymentChoiceRepository> repositoryProvider) {
    return new IndicateDirectPaymentChoiceUseCase_Factory(repositoryProvider);
  }

  public static IndicateDirectPaymentChoiceUseCase newInstance(
      DirectPaymentChoiceRepository repository) {
    return new IndicateDirectPaymentChoiceUseCase(repository);
  }
}
