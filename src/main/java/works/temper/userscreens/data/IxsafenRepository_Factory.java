/*
 * Supplies IxsafenRepository instances that combine a TemperApi with three mappers: validation,
 * token and validation list. The constructor and create only store the four providers. get
 * resolves each provider once per call and passes the results to newInstance, which calls the
 * repository constructor. A new repository gets a fresh set of resolved values each time, and it
 * shares an instance with another repository only if the matching provider returns the same one.
 */
package works.temper.userscreens.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;
import works.temper.userscreens.data.mapper.IxsafenTokenMapper;
import works.temper.userscreens.data.mapper.IxsafenValidationMapper;
import works.temper.userscreens.data.mapper.IxsafenValidationsListMapper;

public final class IxsafenRepository_Factory implements Factory<IxsafenRepository> {
  private final Provider<TemperApi> apiProvider;

  private final Provider<IxsafenValidationMapper> ixsafenValidationMapperProvider;

  private final Provider<IxsafenTokenMapper> ixsafenTokenMapperProvider;

  /**
   * Holds the list mapper provider. Its result is passed as the last constructor argument.
   */
  private final Provider<IxsafenValidationsListMapper> ixsafenValidationListMapperProvider;

  public IxsafenRepository_Factory(Provider<TemperApi> apiProvider,
      Provider<IxsafenValidationMapper> ixsafenValidationMapperProvider,
      Provider<IxsafenTokenMapper> ixsafenTokenMapperProvider,
      Provider<IxsafenValidationsListMapper> ixsafenValidationListMapperProvider) {
    this.apiProvider = apiProvider;
    this.ixsafenValidationMapperProvider = ixsafenValidationMapperProvider;
    this.ixsafenTokenMapperProvider = ixsafenTokenMapperProvider;
    this.ixsafenValidationListMapperProvider = ixsafenValidationListMapperProvider;
  }

  /**
   * Resolves the providers in newInstance's parameter order: API, validation mapper, token mapper,
   * list mapper. If one throws, the later providers are never asked.
   */
  @Override
  public IxsafenRepository get() {
    return newInstance(apiProvider.get(), ixsafenValidationMapperProvider.get(), ixsafenTokenMapperProvider.get(), ixsafenValidationListMapperProvider.get());
  }

  public static IxsafenRepository_Factory create(Provider<TemperApi> apiProvider,
      Provider<IxsafenValidationMapper> ixsafenValidationMapperProvider,
      Provider<IxsafenTokenMapper> ixsafenTokenMapperProvider,
      Provider<IxsafenValidationsListMapper> ixsafenValidationListMapperProvider) {
    return new IxsafenRepository_Factory(apiProvider, ixsafenValidationMapperProvider, ixsafenTokenMapperProvider, ixsafenValidationListMapperProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, with no providers involved.
   */
  public static IxsafenRepository newInstance(TemperApi api,
      IxsafenValidationMapper ixsafenValidationMapper, IxsafenTokenMapper ixsafenTokenMapper,
      IxsafenValidationsListMapper ixsafenValidationsListMapper) {
    return new IxsafenRepository(api, ixsafenValidationMapper, ixsafenTokenMapper, ixsafenValidationsListMapper);
  }
}
