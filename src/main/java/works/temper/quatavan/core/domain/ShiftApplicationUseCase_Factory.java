/*
 * Builds ShiftApplicationUseCase objects for dependency injection by pulling a
 * NavigateNextFlowUseCase and a ShiftApplicationRepository from two providers and passing them to
 * the constructor. create stores the providers, get resolves both and hands them to newInstance,
 * and newInstance is the only place here that calls the constructor.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

public final class ShiftApplicationUseCase_Factory implements Factory<ShiftApplicationUseCase> {
  /**
   * Providers are held rather than resolved values, so each get() looks its dependencies up at
   * call time.
   */
  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<ShiftApplicationRepository> shiftApplicationRepositoryProvider;

  public ShiftApplicationUseCase_Factory(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<ShiftApplicationRepository> shiftApplicationRepositoryProvider) {
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.shiftApplicationRepositoryProvider = shiftApplicationRepositoryProvider;
  }

  @Override
  public ShiftApplicationUseCase get() {
    // The navigation provider is queried before the repository provider, and the arguments must
    // stay in the order the ShiftApplicationUseCase constructor declares them. No instance is
    // kept, so every call returns a new object.
    return newInstance(navigateNextFlowUseCaseProvider.get(), shiftApplicationRepositoryProvider.get());
  }

  public static ShiftApplicationUseCase_Factory create(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<ShiftApplicationRepository> shiftApplicationRepositoryProvider) {
    return new ShiftApplicationUseCase_Factory(navigateNextFlowUseCaseProvider, shiftApplicationRepositoryProvider);
  }

  public static ShiftApplicationUseCase newInstance(
      NavigateNextFlowUseCase navigateNextFlowUseCase,
      ShiftApplicationRepository shiftApplicationRepository) {
    return new ShiftApplicationUseCase(navigateNextFlowUseCase, shiftApplicationRepository);
  }
}
