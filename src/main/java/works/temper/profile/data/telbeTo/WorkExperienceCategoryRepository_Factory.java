/*
 * Dagger Factory for WorkExperienceCategoryRepository, which needs a TemperApi and a
 * WorkExperienceCategoryMapper. create stores both providers. Each get call pulls one value from
 * each provider and passes them to newInstance, which invokes the repository constructor with the
 * arguments in that same order.
 */
package works.temper.profile.data.telbeTo;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class WorkExperienceCategoryRepository_Factory implements Factory<WorkExperienceCategoryRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<WorkExperienceCategoryMapper> mapperProvider;

  public WorkExperienceCategoryRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<WorkExperienceCategoryMapper> mapperProvider) {
    this.temperApiProvider = temperApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WorkExperienceCategoryRepository get() {
    // Both providers are queried again on every get, so whether instances are shared depends on
    // how the providers are scoped.
    return newInstance(temperApiProvider.get(), mapperProvider.get());
  }

  public static WorkExperienceCategoryRepository_Factory create(
      Provider<TemperApi> temperApiProvider,
      Provider<WorkExperienceCategoryMapper> mapperProvider) {
    return new WorkExperienceCategoryRepository_Factory(temperApiProvider, mapperProvider);
  }

  public static WorkExperienceCategoryRepository newInstance(TemperApi temperApi,
      WorkExperienceCategoryMapper mapper) {
    return new WorkExperienceCategoryRepository(temperApi, mapper);
  }
}
