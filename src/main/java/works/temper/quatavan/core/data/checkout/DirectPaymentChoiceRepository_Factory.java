/*
 * Supplies DirectPaymentChoiceRepository instances: get() asks the held TemperApi provider for a
 * client and hands it to newInstance(), which calls the repository constructor.
 */
package works.temper.quatavan.core.data.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class DirectPaymentChoiceRepository_Factory implements Factory<DirectPaymentChoiceRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public DirectPaymentChoiceRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public DirectPaymentChoiceRepository get() {
    // Each call constructs a fresh repository, and whether the API client is shared between
    // repositories depends on what the provider returns.
    return newInstance(temperApiProvider.get());
  }

  public static DirectPaymentChoiceRepository_Factory create(
      Provider<TemperApi> temperApiProvider) {
    return new DirectPaymentChoiceRepository_Factory(temperApiProvider);
  }

  public static DirectPaymentChoiceRepository newInstance(TemperApi temperApi) {
    return new DirectPaymentChoiceRepository(temperApi);
  }
}
