/*
 * Builds GetUpcomingShiftsUseCase for Dagger from the same two dependencies as GetDordeLiaUseCase
 * and GetWaitingForPaymentsUseCase: a MatchRepository and a PlanningCardUIModelMapper. Neither is
 * created until get() runs.
 */
package works.temper.quatavan.planning.ui.shifts.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.data.MatchRepository;

public final class GetUpcomingShiftsUseCase_Factory implements Factory<GetUpcomingShiftsUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  /**
   * The card mapper factory in this package builds a new PlanningCardUIModelMapper per call, so
   * unless this provider caches its value, each use case gets its own mapper.
   */
  private final Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider;

  public GetUpcomingShiftsUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.planningCardUIModelMapperProvider = planningCardUIModelMapperProvider;
  }

  /**
   * Returns a new use case on each call, resolving the repository before the mapper.
   */
  @Override
  public GetUpcomingShiftsUseCase get() {
    return newInstance(matchRepositoryProvider.get(), planningCardUIModelMapperProvider.get());
  }

  public static GetUpcomingShiftsUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider) {
    return new GetUpcomingShiftsUseCase_Factory(matchRepositoryProvider, planningCardUIModelMapperProvider);
  }

  public static GetUpcomingShiftsUseCase newInstance(MatchRepository matchRepository,
      PlanningCardUIModelMapper planningCardUIModelMapper) {
    return new GetUpcomingShiftsUseCase(matchRepository, planningCardUIModelMapper);
  }
}
