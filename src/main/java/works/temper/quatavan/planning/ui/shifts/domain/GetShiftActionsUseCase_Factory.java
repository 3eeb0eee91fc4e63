/*
 * Builds GetShiftActionsUseCase for Dagger from a MatchRepository and a FeatureFlagRepository.
 * Unlike the other use-case factories in this package, it takes no PlanningCardUIModelMapper. Both
 * providers are resolved lazily in get().
 */
package works.temper.quatavan.planning.ui.shifts.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository;

public final class GetShiftActionsUseCase_Factory implements Factory<GetShiftActionsUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  /**
   * Provider for the feature-flag source, handed to the use case as its second constructor
   * argument.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GetShiftActionsUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Each call constructs a new use case from fresh provider lookups, resolving the repository
   * first and the feature flags second.
   */
  @Override
  public GetShiftActionsUseCase get() {
    return newInstance(matchRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static GetShiftActionsUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetShiftActionsUseCase_Factory(matchRepositoryProvider, featureFlagRepositoryProvider);
  }

  public static GetShiftActionsUseCase newInstance(MatchRepository matchRepository,
      FeatureFlagRepository featureFlagRepository) {
    return new GetShiftActionsUseCase(matchRepository, featureFlagRepository);
  }
}
