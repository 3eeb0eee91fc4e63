/*
 * Supplies CheckWorkerPaymentDetailsUseCase to Dagger, wiring in a WorkerInvoiceDetailsRepository
 * taken from the stored provider at the moment get is called, not when the factory is created.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsRepository;

public final class CheckWorkerPaymentDetailsUseCase_Factory implements Factory<CheckWorkerPaymentDetailsUseCase> {
  private final Provider<WorkerInvoiceDetailsRepository> repositoryProvider;

  public CheckWorkerPaymentDetailsUseCase_Factory(
      Provider<WorkerInvoiceDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckWorkerPaymentDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckWorkerPaymentDetailsUseCase_Factory create(
      Provider<WorkerInvoiceDetailsRepository> repositoryProvider) {
    return new CheckWorkerPaymentDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, so a caller already holding a repository can build the
   * use case directly.
   */
  public static CheckWorkerPaymentDetailsUseCase newInstance(
      WorkerInvoiceDetailsRepository repository) {
    return new CheckWorkerPaymentDetailsUseCase(repository);
  }
}
