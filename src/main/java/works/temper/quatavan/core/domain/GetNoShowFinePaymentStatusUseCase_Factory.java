/*
 * Creates GetNoShowFinePaymentStatusUseCase objects for Dagger. Its dependency is a
 * PayFineRepository provider, the same type that GetNoShowFinePaymentLinkUseCase_Factory uses.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.payfine.PayFineRepository;

public final class GetNoShowFinePaymentStatusUseCase_Factory implements Factory<GetNoShowFinePaymentStatusUseCase> {
  private final Provider<PayFineRepository> repositoryProvider;

  public GetNoShowFinePaymentStatusUseCase_Factory(
      Provider<PayFineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoShowFinePaymentStatusUseCase get() {
    // Each call reads the provider again and constructs a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetNoShowFinePaymentStatusUseCase_Factory create(
      Provider<PayFineRepository> repositoryProvider) {
    return new GetNoShowFinePaymentStatusUseCase_Factory(repositoryProvider);
  }

  public static GetNoShowFinePaymentStatusUseCase newInstance(PayFineRepository repository) {
    // Direct construction path for a repository that is already resolved.
    return new GetNoShowFinePaymentStatusUseCase(repository);
  }
}
