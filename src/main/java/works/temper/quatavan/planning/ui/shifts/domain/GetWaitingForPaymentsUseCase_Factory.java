/*
 * Builds GetWaitingForPaymentsUseCase for Dagger from a MatchRepository provider and a
 * PlanningCardUIModelMapper provider, resolving both only inside get().
 */
package works.temper.quatavan.planning.ui.shifts.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.data.MatchRepository;

public final class GetWaitingForPaymentsUseCase_Factory implements Factory<GetWaitingForPaymentsUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider;

  /**
   * Providers are stored without null checks; a null one surfaces as a NullPointerException on the
   * first get(), not here.
   */
  public GetWaitingForPaymentsUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.planningCardUIModelMapperProvider = planningCardUIModelMapperProvider;
  }

  /**
   * Each call returns a fresh use case built from the current values of both providers.
   */
  @Override
  public GetWaitingForPaymentsUseCase get() {
    return newInstance(matchRepositoryProvider.get(), planningCardUIModelMapperProvider.get());
  }

  public static GetWaitingForPaymentsUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlanningCardUIModelMapper> planningCardUIModelMapperProvider) {
    return new GetWaitingForPaymentsUseCase_Factory(matchRepositoryProvider, planningCardUIModelMapperProvider);
  }

  /**
   * Lets callers build the use case directly from dependencies they already hold, skipping the
   * providers.
   */
  public static GetWaitingForPaymentsUseCase newInstance(MatchRepository matchRepository,
      PlanningCardUIModelMapper planningCardUIModelMapper) {
    return new GetWaitingForPaymentsUseCase(matchRepository, planningCardUIModelMapper);
  }
}
