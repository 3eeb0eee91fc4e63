/*
 * Builds GetExploreFeedByDateUseCase objects for Dagger from a single ExploreRepository provider.
 * The provider is only stored at construction, so making the factory creates no repository. Each
 * get() call reads the provider and hands the repository to newInstance, which calls the use case
 * constructor.
 */
package works.temper.explore.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.shifts.ExploreRepository;

public final class GetExploreFeedByDateUseCase_Factory implements Factory<GetExploreFeedByDateUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public GetExploreFeedByDateUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public GetExploreFeedByDateUseCase get() {
    // No instance is cached here, so every get() builds a new use case.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static GetExploreFeedByDateUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new GetExploreFeedByDateUseCase_Factory(exploreRepositoryProvider);
  }

  public static GetExploreFeedByDateUseCase newInstance(ExploreRepository exploreRepository) {
    return new GetExploreFeedByDateUseCase(exploreRepository);
  }
}
