/*
 * Supplies AddressAutoCompleteRepository instances, each built around a TemperApi taken from the
 * stored provider when get is called. newInstance accepts an API that is already resolved. create
 * wraps a provider in a new factory.
 */
package works.temper.userscreens.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class AddressAutoCompleteRepository_Factory implements Factory<AddressAutoCompleteRepository> {
  private final Provider<TemperApi> apiProvider;

  public AddressAutoCompleteRepository_Factory(Provider<TemperApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressAutoCompleteRepository get() {
    return newInstance(apiProvider.get());
  }

  public static AddressAutoCompleteRepository_Factory create(Provider<TemperApi> apiProvider) {
    return new AddressAutoCompleteRepository_Factory(apiProvider);
  }

  public static AddressAutoCompleteRepository newInstance(TemperApi api) {
    return new AddressAutoCompleteRepository(api);
  }
}
