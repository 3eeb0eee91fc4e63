/*
 * Wraps a TemperApi provider so that QuatavanFoundationRepository objects can be built on demand,
 * with static helpers to create the factory or to construct a repository directly.
 */
package works.temper.quatavan.core.data.freeflexfoundation;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

/**
 * Supplies QuatavanFoundationRepository instances. No instance is cached, so each get() returns a
 * new repository.
 */
public final class QuatavanFoundationRepository_Factory implements Factory<QuatavanFoundationRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public QuatavanFoundationRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public QuatavanFoundationRepository get() {
    // The provider is read inside get() and not in the constructor, so each repository receives
    // whatever TemperApi the provider yields at that call.
    return newInstance(temperApiProvider.get());
  }

  public static QuatavanFoundationRepository_Factory create(
      Provider<TemperApi> temperApiProvider) {
    return new QuatavanFoundationRepository_Factory(temperApiProvider);
  }

  public static QuatavanFoundationRepository newInstance(TemperApi temperApi) {
    return new QuatavanFoundationRepository(temperApi);
  }
}
