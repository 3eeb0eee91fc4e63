/*
 * Supplies CheckoutDetailsRepository instances by resolving a TemperApi from a stored provider and
 * passing it to the repository constructor. The static create() wires up the factory, and
 * newInstance() builds a repository directly.
 */
package works.temper.quatavan.core.data.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class CheckoutDetailsRepository_Factory implements Factory<CheckoutDetailsRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public CheckoutDetailsRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public CheckoutDetailsRepository get() {
    // The API is fetched from the provider here, on every call, and not when the factory is built.
    return newInstance(temperApiProvider.get());
  }

  public static CheckoutDetailsRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new CheckoutDetailsRepository_Factory(temperApiProvider);
  }

  public static CheckoutDetailsRepository newInstance(TemperApi temperApi) {
    return new CheckoutDetailsRepository(temperApi);
  }
}
