package works.temper.quatavan.core.data.tellaDor;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

/**
 * Each get() call builds a new TellaDorRepository. The TemperApi is taken from its provider on
 * that call rather than at construction.
 */
public final class TellaDorRepository_Factory implements Factory<TellaDorRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public TellaDorRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public TellaDorRepository get() {
    return newInstance(temperApiProvider.get());
  }

  public static TellaDorRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new TellaDorRepository_Factory(temperApiProvider);
  }

  public static TellaDorRepository newInstance(TemperApi temperApi) {
    return new TellaDorRepository(temperApi);
  }
}
