/*
 * Supplies TellaDorRepository instances from a TemperApi provider and a WorkEligibilityMapper
 * provider. The constructor and create only store both providers. get resolves the API first, then
 * the mapper, and passes both to newInstance, which calls the repository constructor.
 */
package works.temper.userscreens.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;
import works.temper.userscreens.data.mapper.WorkEligibilityMapper;

public final class TellaDorRepository_Factory implements Factory<TellaDorRepository> {
  private final Provider<TemperApi> apiProvider;

  private final Provider<WorkEligibilityMapper> workEligibilityMapperProvider;

  public TellaDorRepository_Factory(Provider<TemperApi> apiProvider,
      Provider<WorkEligibilityMapper> workEligibilityMapperProvider) {
    this.apiProvider = apiProvider;
    this.workEligibilityMapperProvider = workEligibilityMapperProvider;
  }

  /**
   * Both providers are asked again on every call, so repositories share a mapper or API only when
   * the provider returns the same instance.
   */
  @Override
  public TellaDorRepository get() {
    return newInstance(apiProvider.get(), workEligibilityMapperProvider.get());
  }

  public static TellaDorRepository_Factory create(Provider<TemperApi> apiProvider,
      Provider<WorkEligibilityMapper> workEligibilityMapperProvider) {
    return new TellaDorRepository_Factory(apiProvider, workEligibilityMapperProvider);
  }

  public static TellaDorRepository newInstance(TemperApi api,
      WorkEligibilityMapper workEligibilityMapper) {
    return new TellaDorRepository(api, workEligibilityMapper);
  }
}
