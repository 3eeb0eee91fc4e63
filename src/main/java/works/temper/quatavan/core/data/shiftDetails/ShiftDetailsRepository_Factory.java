package works.temper.quatavan.core.data.shiftDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

/**
 * Each get() call builds a new ShiftDetailsRepository. The TemperApi is taken from its provider on
 * that call rather than at construction.
 */
public final class ShiftDetailsRepository_Factory implements Factory<ShiftDetailsRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public ShiftDetailsRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public ShiftDetailsRepository get() {
    return newInstance(temperApiProvider.get());
  }

  public static ShiftDetailsRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new ShiftDetailsRepository_Factory(temperApiProvider);
  }

  public static ShiftDetailsRepository newInstance(TemperApi temperApi) {
    return new ShiftDetailsRepository(temperApi);
  }
}
