/*
 * Builds GetUserProfileUseCase from a user repository, another use case (NavigateNextFlowUseCase)
 * and two preferences repositories, through Dagger's Factory interface. The constructor and
 * create() only keep the four providers. get() resolves all four at call time and passes them to
 * newInstance(). newInstance() can also be called directly with ready objects.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.user.UserRepository;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This dependency is itself a use case. Resolving it in get() may therefore build that use case
   * and its own dependencies first, depending on how the provider is bound.
   */
  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<OnboardingPreferencesRepository> onboardingPreferencesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onboardingPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.onboardingPreferencesRepositoryProvider = onboardingPreferencesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // The providers are read left to right: user repository, next-flow use case, onboarding
    // preferences, user preferences. A failure in any of them stops the construction before the
    // use case exists. Each successful call returns a new GetUserProfileUseCase.
    return newInstance(userRepositoryProvider.get(), navigateNextFlowUseCaseProvider.get(), onboardingPreferencesRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onboardingPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Same effect as the constructor. No provider is read here.
    return new GetUserProfileUseCase_Factory(userRepositoryProvider, navigateNextFlowUseCaseProvider, onboardingPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
  }

  public static GetUserProfileUseCase newInstance(UserRepository userRepository,
      NavigateNextFlowUseCase navigateNextFlowUseCase,
      OnboardingPreferencesRepository onboardingPreferencesRepository,
      UserPreferencesRepository userPreferencesRepository) {
    // The argument order must mirror the use case constructor's four parameters.
    return new GetUserProfileUseCase(userRepository, navigateNextFlowUseCase, onboardingPreferencesRepository, userPreferencesRepository);
  }
}
