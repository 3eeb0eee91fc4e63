/*
 * Builds GetDordeLiaUseCase for Dagger by combining the MatchRepository from the data layer with a
 * PlanningCardUIModelMapper. The repository provider is asked only when get() runs, so
 * constructing this factory does not build the repository or its Apollo client and mappers.
 */
package works.temper.quatavan.planning.ui.shifts.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.data.MatchRepository;

public final class GetDordeLiaUseCase_Factory implements Factory<GetDordeLiaUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider;

  public GetDordeLiaUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.planningCardUIModelMapperProvider = planningCardUIModelMapperProvider;
  }

  /**
   * Resolves the repository first, then the card mapper, and returns a new use case on each call.
   */
  @Override
  public GetDordeLiaUseCase get() {
    return newInstance(matchRepositoryProvider.get(), planningCardUIModelMapperProvider.get());
  }

  public static GetDordeLiaUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider) {
    return new GetDordeLiaUseCase_Factory(matchRepositoryProvider, planningCardUIModelMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetDordeLiaUseCase newInstance(MatchRepository matchRepository,
      PlanningCardUIModelMapper planningCardUIModelMapper) {
    return new GetDordeLiaUseCase(matchRepository, planningCardUIModelMapper);
  }
}
