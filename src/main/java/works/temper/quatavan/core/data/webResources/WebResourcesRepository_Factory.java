/*
 * Supplies WebResourcesRepository objects backed only by TemperApi. The provider is queried on
 * each get(), and newInstance() builds a new repository per call. Any sharing of the API client
 * therefore depends on that provider rather than on this factory.
 */
package works.temper.quatavan.core.data.webResources;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class WebResourcesRepository_Factory implements Factory<WebResourcesRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public WebResourcesRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public WebResourcesRepository get() {
    return newInstance(temperApiProvider.get());
  }

  public static WebResourcesRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new WebResourcesRepository_Factory(temperApiProvider);
  }

  public static WebResourcesRepository newInstance(TemperApi temperApi) {
    return new WebResourcesRepository(temperApi);
  }
}
