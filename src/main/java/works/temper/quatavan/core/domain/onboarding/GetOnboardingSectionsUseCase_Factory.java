/*
 * Supplies GetOnboardingSectionsUseCase objects by resolving an OnboardingRepository from its
 * provider and passing it to the constructor through newInstance.
 */
package works.temper.quatavan.core.domain.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingSectionsUseCase_Factory implements Factory<GetOnboardingSectionsUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public GetOnboardingSectionsUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public GetOnboardingSectionsUseCase get() {
    // Nothing is cached here: each call asks the provider for a repository and builds a new use
    // case around it.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static GetOnboardingSectionsUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new GetOnboardingSectionsUseCase_Factory(onboardingRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without wrapping it in a
   * provider.
   */
  public static GetOnboardingSectionsUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new GetOnboardingSectionsUseCase(onboardingRepository);
  }
}
