/*
 * Supplies InitiateCheckoutRepository instances from a single TemperApi dependency, resolved
 * through a provider that create() or the constructor stores.
 */
package works.temper.quatavan.core.data.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class InitiateCheckoutRepository_Factory implements Factory<InitiateCheckoutRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public InitiateCheckoutRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public InitiateCheckoutRepository get() {
    // The provider is consulted lazily on each get(), so building the factory itself never touches
    // the API client.
    return newInstance(temperApiProvider.get());
  }

  public static InitiateCheckoutRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new InitiateCheckoutRepository_Factory(temperApiProvider);
  }

  public static InitiateCheckoutRepository newInstance(TemperApi temperApi) {
    return new InitiateCheckoutRepository(temperApi);
  }
}
