/*
 * Supplies WorkerInvoiceDetailsRepository instances; the constructor, create() and newInstance()
 * all take the same single TemperApi dependency, here named api rather than temperApi.
 */
package works.temper.quatavan.core.data.invoiceDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class WorkerInvoiceDetailsRepository_Factory implements Factory<WorkerInvoiceDetailsRepository> {
  private final Provider<TemperApi> apiProvider;

  public WorkerInvoiceDetailsRepository_Factory(Provider<TemperApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkerInvoiceDetailsRepository get() {
    // Resolves the API lazily and delegates to newInstance(), so construction logic lives in one
    // place.
    return newInstance(apiProvider.get());
  }

  public static WorkerInvoiceDetailsRepository_Factory create(Provider<TemperApi> apiProvider) {
    return new WorkerInvoiceDetailsRepository_Factory(apiProvider);
  }

  public static WorkerInvoiceDetailsRepository newInstance(TemperApi api) {
    return new WorkerInvoiceDetailsRepository(api);
  }
}
