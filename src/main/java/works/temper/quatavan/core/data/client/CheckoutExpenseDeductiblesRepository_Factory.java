/*
 * Supplies CheckoutExpenseDeductiblesRepository instances by resolving a TemperApi from a provider
 * and passing it to the repository constructor. create() wraps a provider in a factory, and
 * newInstance() builds a repository directly from an API client.
 */
package works.temper.quatavan.core.data.client;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class CheckoutExpenseDeductiblesRepository_Factory implements Factory<CheckoutExpenseDeductiblesRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public CheckoutExpenseDeductiblesRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public CheckoutExpenseDeductiblesRepository get() {
    // Every call builds a separate repository object around whatever the provider returns at that
    // moment.
    return newInstance(temperApiProvider.get());
  }

  public static CheckoutExpenseDeductiblesRepository_Factory create(
      Provider<TemperApi> temperApiProvider) {
    return new CheckoutExpenseDeductiblesRepository_Factory(temperApiProvider);
  }

  public static CheckoutExpenseDeductiblesRepository newInstance(TemperApi temperApi) {
    return new CheckoutExpenseDeductiblesRepository(temperApi);
  }
}
