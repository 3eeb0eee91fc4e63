/*
 * Supplies NoShowRepository instances by taking a TemperApi from a stored provider and handing it
 * to the repository constructor through newInstance().
 */
package works.temper.quatavan.core.data.noShow;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class NoShowRepository_Factory implements Factory<NoShowRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public NoShowRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public NoShowRepository get() {
    // A new repository comes back from each call, and the factory keeps no reference to it.
    return newInstance(temperApiProvider.get());
  }

  public static NoShowRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new NoShowRepository_Factory(temperApiProvider);
  }

  public static NoShowRepository newInstance(TemperApi temperApi) {
    return new NoShowRepository(temperApi);
  }
}
