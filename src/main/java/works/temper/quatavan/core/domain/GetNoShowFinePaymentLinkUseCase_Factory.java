/*
 * Creates GetNoShowFinePaymentLinkUseCase objects for Dagger from a PayFineRepository provider,
 * which is resolved only inside get().
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.payfine.PayFineRepository;

public final class GetNoShowFinePaymentLinkUseCase_Factory implements Factory<GetNoShowFinePaymentLinkUseCase> {
  private final Provider<PayFineRepository> repositoryProvider;

  public GetNoShowFinePaymentLinkUseCase_Factory(Provider<PayFineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoShowFinePaymentLinkUseCase get() {
    // Resolves the repository at call time and builds a new use case, so no instance is reused
    // across calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetNoShowFinePaymentLinkUseCase_Factory create(
      Provider<PayFineRepository> repositoryProvider) {
    return new GetNoShowFinePaymentLinkUseCase_Factory(repositoryProvider);
  }

  public static GetNoShowFinePaymentLinkUseCase newInstance(PayFineRepository repository) {
    // Lets callers that already hold a PayFineRepository build the use case directly.
    return new GetNoShowFinePaymentLinkUseCase(repository);
  }
}
